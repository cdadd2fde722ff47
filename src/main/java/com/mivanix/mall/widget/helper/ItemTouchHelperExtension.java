package com.mivanix.mall.widget.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Swipe-to-reveal for RecyclerView rows. A horizontal drag moves the row through
 * Callback.onChildDraw, and on release the row either stays open at its action width or goes back
 * to rest. At most one row stays open: touching anywhere else, or closeOpened, closes it. Rows are
 * never swiped away and never reordered.
 */
public class ItemTouchHelperExtension extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {

    private static final long ANIMATION_DURATION = 200;

    private final Callback callback;
    private RecyclerView recyclerView;
    private int touchSlop;
    private int minFlingVelocity;

    /**
     * Rows drawn away from rest: the one being dragged, the open one and those animating back.
     */
    private final List<SwipeState> states = new ArrayList<>();
    private SwipeState opened;
    private SwipeState dragging;

    /**
     * The row under the last ACTION_DOWN while it may still become a swipe.
     */
    private RecyclerView.ViewHolder candidate;
    private float downX;
    private float downY;
    private float startDx;
    private VelocityTracker velocityTracker;
    /**
     * Only used to reset a row that leaves the window outside of a draw pass.
     */
    private Canvas detachedCanvas;

    public ItemTouchHelperExtension(Callback callback) {
        this.callback = callback;
    }

    /**
     * Installs the helper on the list, or removes it from the previous one when given null.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            destroyCallbacks();
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(touchListener);
            recyclerView.addOnChildAttachStateChangeListener(this);
        }
    }

    /**
     * Animates the open row back to rest. Does nothing when no row is open.
     */
    public void closeOpened() {
        SwipeState state = opened;
        opened = null;
        if (state == null) {
            return;
        }
        if (recyclerView == null) {
            reset(state);
            return;
        }
        animateTo(state, 0);
    }

    private void destroyCallbacks() {
        recyclerView.removeItemDecoration(this);
        recyclerView.removeOnItemTouchListener(touchListener);
        recyclerView.removeOnChildAttachStateChangeListener(this);
        for (SwipeState state : new ArrayList<>(states)) {
            reset(state);
        }
        states.clear();
        opened = null;
        dragging = null;
        candidate = null;
        recycleVelocityTracker();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < states.size(); i++) {
            SwipeState swipe = states.get(i);
            callback.onChildDraw(c, parent, swipe.holder, swipe.dx, 0,
                    ItemTouchHelper.ACTION_STATE_SWIPE, swipe.active);
        }
        // A row back at rest has just been drawn at 0, so it no longer needs tracking.
        Iterator<SwipeState> iterator = states.iterator();
        while (iterator.hasNext()) {
            SwipeState swipe = iterator.next();
            if (swipe.dx == 0 && swipe.animator == null && swipe != dragging && swipe != opened) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    /**
     * A row that scrolls off or is recycled is put back to rest, so its holder is clean when it
     * is bound again.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        SwipeState state = find(holder);
        if (state == null) {
            return;
        }
        if (state == opened) {
            opened = null;
        }
        if (state == dragging) {
            dragging = null;
        }
        if (holder == candidate) {
            candidate = null;
        }
        reset(state);
        states.remove(state);
    }

    private final RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                recycleVelocityTracker();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(e);
                downX = e.getX();
                downY = e.getY();
                dragging = null;
                View child = rv.findChildViewUnder(downX, downY);
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                if (opened != null && opened.holder != holder) {
                    closeOpened();
                }
                candidate = holder != null && swipeDirections(holder) != 0 ? holder : null;
                return false;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }
            if (action == MotionEvent.ACTION_MOVE && candidate != null && dragging == null) {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (startDrag(candidate, dx, e.getX())) {
                        return true;
                    }
                    candidate = null;
                } else if (Math.abs(dy) > touchSlop) {
                    // A vertical move belongs to the list's scroll.
                    candidate = null;
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                candidate = null;
                recycleVelocityTracker();
            }
            return dragging != null;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (dragging == null) {
                return;
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(e);
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    dragging.dx = clamp(dragging, startDx + e.getX() - downX);
                    rv.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    float velocity = 0;
                    if (velocityTracker != null) {
                        velocityTracker.computeCurrentVelocity(1000);
                        velocity = velocityTracker.getXVelocity();
                    }
                    release(velocity);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    release(0);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept && dragging == null) {
                candidate = null;
            }
        }
    };

    /**
     * Starts dragging when the move goes in an allowed direction, or back towards rest for an
     * open row.
     */
    private boolean startDrag(RecyclerView.ViewHolder holder, float dx, float x) {
        SwipeState state = find(holder);
        float current = state == null ? 0 : state.dx;
        int directions = swipeDirections(holder);
        boolean allowed = dx < 0
                ? (directions & ItemTouchHelper.LEFT) != 0 || current > 0
                : (directions & ItemTouchHelper.RIGHT) != 0 || current < 0;
        if (!allowed) {
            return false;
        }
        if (state == null) {
            state = new SwipeState(holder);
            states.add(state);
        }
        state.cancelAnimation();
        state.directions = directions;
        state.width = Math.max(0, callback.getSwipeWidth(recyclerView, holder));
        state.active = true;
        if (opened == state) {
            opened = null;
        }
        dragging = state;
        startDx = current;
        // The drag starts where the slop was passed, so the row does not jump.
        downX = x;
        if (recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * A fling decides the side; otherwise the row opens once it is dragged past half its width.
     */
    private void release(float velocityX) {
        SwipeState state = dragging;
        dragging = null;
        candidate = null;
        recycleVelocityTracker();
        if (state == null) {
            return;
        }
        state.active = false;
        float target;
        if (Math.abs(velocityX) > minFlingVelocity && velocityX != 0) {
            if (velocityX < 0) {
                target = state.dx > 0 ? 0 : clamp(state, -state.width);
            } else {
                target = state.dx < 0 ? 0 : clamp(state, state.width);
            }
        } else if (state.width > 0 && Math.abs(state.dx) >= state.width / 2) {
            target = state.dx < 0 ? -state.width : state.width;
        } else {
            target = 0;
        }
        if (target != 0) {
            if (opened != null && opened != state) {
                closeOpened();
            }
            opened = state;
        }
        animateTo(state, target);
    }

    private void animateTo(SwipeState state, float target) {
        state.cancelAnimation();
        if (state.dx == target) {
            onSettled(state);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(state.dx, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            state.dx = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animation has already been replaced, so it must not touch the row.
                if (state.animator == animation) {
                    state.animator = null;
                    state.dx = target;
                    onSettled(state);
                }
            }
        });
        state.animator = animator;
        animator.start();
    }

    /**
     * An open row reports onSwiped with the side it moved to. A closed row is drawn at rest once
     * more and then dropped.
     */
    private void onSettled(SwipeState state) {
        if (state == opened && state.dx != 0) {
            callback.onSwiped(state.holder, state.dx < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
        invalidate();
    }

    /**
     * Draws the row at rest right away, for when no draw pass will come.
     */
    private void reset(SwipeState state) {
        state.cancelAnimation();
        state.dx = 0;
        state.active = false;
        if (detachedCanvas == null) {
            detachedCanvas = new Canvas();
        }
        callback.onChildDraw(detachedCanvas, recyclerView, state.holder, 0, 0,
                ItemTouchHelper.ACTION_STATE_SWIPE, false);
    }

    private void invalidate() {
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }

    /**
     * Keeps a drag within the action width on the allowed sides.
     */
    private float clamp(SwipeState state, float dx) {
        float min = (state.directions & ItemTouchHelper.LEFT) != 0 ? -state.width : 0;
        float max = (state.directions & ItemTouchHelper.RIGHT) != 0 ? state.width : 0;
        return Math.max(min, Math.min(max, dx));
    }

    /**
     * The swipe directions from the movement flags, with START and END turned into LEFT and
     * RIGHT for the list's layout direction.
     */
    private int swipeDirections(RecyclerView.ViewHolder holder) {
        if (recyclerView == null) {
            return 0;
        }
        int flags = callback.getMovementFlags(recyclerView, holder);
        int swipe = (flags >> Callback.DIRECTION_FLAG_COUNT) & Callback.DIRECTION_MASK;
        boolean rtl = ViewCompat.getLayoutDirection(recyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if ((swipe & ItemTouchHelper.START) != 0) {
            swipe |= rtl ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT;
        }
        if ((swipe & ItemTouchHelper.END) != 0) {
            swipe |= rtl ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
        }
        return swipe & (ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    private SwipeState find(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return null;
        }
        for (SwipeState state : states) {
            if (state.holder == holder) {
                return state;
            }
        }
        return null;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private static class SwipeState {
        final RecyclerView.ViewHolder holder;
        float dx;
        float width;
        int directions;
        boolean active;
        ValueAnimator animator;

        SwipeState(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        void cancelAnimation() {
            ValueAnimator running = animator;
            animator = null;
            if (running != null) {
                running.cancel();
            }
        }
    }

    /**
     * Decides which rows swipe and how a row is drawn while it moves. Only the swipe part of the
     * movement flags is used.
     */
    public abstract static class Callback {
        static final int DIRECTION_FLAG_COUNT = 8;
        static final int DIRECTION_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;

        /**
         * Built with makeFlag, e.g. makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE,
         * ItemTouchHelper.LEFT). Return 0 for rows that must not swipe.
         */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /**
         * Never called here, since rows are not reordered.
         */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        /**
         * Called when a row has settled open, with ItemTouchHelper.LEFT or RIGHT. The row stays in
         * the list.
         */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        /**
         * Kept for subclasses that declare it. This helper does not start drags on long press.
         */
        public boolean isLongPressDragEnabled() {
            return false;
        }

        /**
         * Shifts directions into the byte of the given action state, as ItemTouchHelper does.
         */
        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        /**
         * How far an open row moves. A holder implementing Extension gives its own width.
         * Otherwise the action views are taken to be the item's direct children drawn beneath the
         * widest child (the sliding foreground) in its right half, and the width runs from the
         * leftmost of them to the right edge. A third of the row is used when none is found.
         */
        public float getSwipeWidth(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof Extension) {
                return ((Extension) viewHolder).getActionWidth();
            }
            View item = viewHolder.itemView;
            int width = item.getWidth();
            if (item instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) item;
                int front = -1;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE
                            && (front < 0 || child.getWidth() > group.getChildAt(front).getWidth())) {
                        front = i;
                    }
                }
                int left = width;
                for (int i = 0; i < front; i++) {
                    View child = group.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0
                            && child.getRight() > width / 2) {
                        left = Math.min(left, child.getLeft());
                    }
                }
                if (left < width) {
                    return width - left;
                }
            }
            return width / 3f;
        }

        /**
         * Moves the whole item view. Subclasses override it to move only the foreground and call
         * through for other action states.
         */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}
