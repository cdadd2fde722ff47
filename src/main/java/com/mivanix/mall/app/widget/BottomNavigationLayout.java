/*
 * Shows a horizontal bar of RippleLayout tabs built from a NavigationAdapter, and switches the
 * adapter's visible fragment when a tab is clicked. setAdapter removes the previous adapter's
 * fragments and views. populate then creates one tab per position and stores the index as the view
 * tag. onClick reads that tag back and calls setCurrentItem, which has the adapter show that
 * fragment, commits, and moves the selected state between tabs. mCurItem and mCurRipple track the
 * selected tab. Measuring splits the inner width evenly, and saved state carries only the selected
 * position.
 */
package com.mivanix.mall.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.AbsSavedState;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BottomNavigationLayout extends ViewGroup implements View.OnClickListener {
    private NavigationAdapter mAdapter;
    /**
     * -1 means no tab is selected, so the first setCurrentItem call, including one for position 0,
     * always proceeds.
     */
    private int mCurItem=-1;
    private RippleLayout mCurRipple;
    public BottomNavigationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomNavigationLayout(Context context) {
        this(context, null);
    }

    public BottomNavigationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public void setAdapter(NavigationAdapter adapter) {
        // Every old position's fragment removal is queued and then committed together. The
        // selection is reset so the next setCurrentItem is not skipped as a repeat.
        if (mAdapter != null) {
            final int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                mAdapter.destroyItem(i);
            }
            removeAllViews();
            mCurItem = -1;
            mCurRipple = null;
            mAdapter.commitAllowingStateLoss();
        }
        mAdapter = adapter;
        populate();
    }
    void populate() {
        // The text color is a color-state-list resource, so the selected state set in
        // setCurrentItem changes the label color.
        ColorStateList colorStateList= ContextCompat.getColorStateList(getContext(), mAdapter.getTextColor());
        final int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RippleLayout rippleLayout=new RippleLayout(getContext());
            rippleLayout.setNavItem(mAdapter.getIconResource(i),colorStateList, mAdapter.getTitle(i));
            // The boxed index stored here is what onClick casts back to Integer.
            rippleLayout.setTag(i);
            rippleLayout.setOnClickListener(this);
            addView(rippleLayout);
        }
    }

    public void setCurrentItem(int position) {
        // Clicking the current tab again returns here, so no transaction is started or committed.
        if (mCurItem== position) {
            return;
        }
        mCurItem = position;
        // setPrimaryItem only queues hide, add and show operations. The commit on the next line
        // applies them.
        mAdapter.setPrimaryItem(mCurItem);
        mAdapter.commitAllowingStateLoss();
        // Child index equals adapter position because populate adds one child per position in
        // order, so position must lie in 0..getCount()-1.
        RippleLayout rippleLayout= (RippleLayout) getChildAt(mCurItem);
        if(mCurRipple!=null){
            mCurRipple.setSelected(false);
        }
        rippleLayout.setSelected(true);
        mCurRipple=rippleLayout;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        if (count > 0) {
            // Example: a measured width of 1081 with no padding and 4 children gives each child
            // exactly 270; the 1 leftover pixel stays empty at the right.
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            int itemWidth = width / count;
            int widthSpec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(widthSpec, heightSpec);
            }
        }
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count > 0) {
            // Children are placed left to right starting at the left padding. Each begins where
            // the previous one's measured width ended, and all share the top padding as their top.
            int x=getPaddingLeft();
            int y=getPaddingTop();
            for(int i=0;i<count;i++){
                View child=getChildAt(i);
                int width=child.getMeasuredWidth();
                int height=child.getMeasuredHeight();
                int left=0;
                left+=x;
                int top=y;
                int right=left+width;
                int bottom=top+height;
                x+=width;
                child.layout(left,top,right,bottom);
            }
        }
    }
    @Override
    public void onClick(View v) {
        Integer position= (Integer) v.getTag();
        setCurrentItem(position);
    }
    public void setUnReadMsg(int position,int count ){
        // Positions outside the current children are ignored.
        if (position <= -1||position>=getChildCount()) {
            return;
        }
        ((RippleLayout)getChildAt(position)).setUnReadMsg(count);
    }

    /**
     * The parcel holds position first and then adapterState, and the parcel constructor reads them
     * back in that same order.
     */
    public static class SavedState extends AbsSavedState {
        int position;
        Parcelable adapterState;
        ClassLoader loader;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }

        @Override
        public String toString() {
            return "FragmentPager.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " position=" + position + "}";
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            if (loader == null) {
                loader = getClass().getClassLoader();
            }
            position = in.readInt();
            adapterState = in.readParcelable(loader);
            this.loader = loader;
        }
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the selected index is stored in the saved state.
        ss.position = mCurItem;
        return ss;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Reselecting uses mAdapter and the child at that position, so the adapter must be set and
        // the tabs populated before state is restored. A saved -1 equals the reset mCurItem and
        // returns early.
        setCurrentItem(ss.position);
    }
}
