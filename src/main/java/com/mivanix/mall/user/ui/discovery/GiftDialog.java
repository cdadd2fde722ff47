/*
 * Animated dialog for the newcomer gift. show plays GiftView's zoomOut; when that ends, the gift
 * slides down and the content and close button fade in. Any button or the back key sets closing
 * and starts dismissSet, which slides the gift up and fades those views out. When the set
 * finishes, GiftView zooms in and then passes the chosen type to dismissPromise, and the owner
 * dismisses the dialog from that callback.
 */
package com.mivanix.mall.user.ui.discovery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.databinding.GiftDialogBinding;
import com.mivanix.mall.user.vo.Newcomer;
import com.mivanix.mall.widget.ThemeDialog;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends ThemeDialog implements View.OnClickListener{

    /**
     * Values reported to dismissPromise; the close button reports 0.
     */
    static final int SHARE_TYPE = 1;
    static final int RULE_TYPE = 2;

    GiftDialogBinding binding;
    AccelerateDecelerateInterpolator interpolator;
    AnimatorSet dismissSet;
    Consumer<Integer> dismissPromise;
    int type;
    /**
     * Stops a second close from starting while dismissSet is running; only show clears it.
     */
    boolean closing;


    public GiftDialog(Context context, int themeResId, Consumer<Integer> dismissPromise) {
        super(context, themeResId);
        this.dismissPromise = dismissPromise;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.gift_dialog,null,false);
        setContentView(binding.getRoot(),Gravity.CENTER);

        binding.close.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        dismissSet = new AnimatorSet();
        // Runs once after the first layout, when gift has a real height. It moves gift above its
        // place, hides content and close, and builds dismissSet from those measured values. The
        // listener removes itself first, so later layouts cannot add the animators again.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.gift.setTranslationY((float) -binding.gift.getHeight());
                binding.content.setAlpha(0);
                binding.close.setAlpha(0);
                List<Animator> animators = getAnimation(binding.content, binding.close);
                dismissSet.playTogether(animators);
            }
        });

        binding.giftView.setListener(new GiftView.GiftAnimationListener() {
            @Override
            public void onZoomInEnd() {
                // type is whatever the last onClick stored; the back key does not change it, so it
                // starts out as 0.
                dismissPromise.accept(type);
            }

            @Override
            public void onZoomOutEnd() {
                // Reverses the hidden state set after layout: gift returns to translation 0 and
                // both views fade in to full alpha over 300 ms.
                binding.gift.animate().setDuration(300).translationY(0).start();
                binding.content.animate().setDuration(300).alpha(1).start();
                binding.close.animate().setDuration(300).alpha(1).start();
            }
        });

        interpolator = new AccelerateDecelerateInterpolator();
        dismissSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.giftView.zoomIn();
            }
        });
    }

    /**
     * A null newcomer leaves the current title and description unchanged.
     */
    public void replace(Newcomer newcomer) {
        if(newcomer != null) {
            binding.title.setText(newcomer.name);
            binding.desc.setText(newcomer.title);
        }
    }

    @Override
    public void onClick(View v) {
        if (closing)
            return;
        closing = true;
        int id = v.getId();
        if (id == R.id.share) {
            type = SHARE_TYPE;
        } else if (id == R.id.rule) {
            type = RULE_TYPE;
        } else {
            // Covers the close button, the only other view with this listener.
            type = 0;
        }
        dismissSet.start();
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        if(closing)
            return true;
        // Only a tracked, uncancelled back release starts the close. While closing, every key-up
        // is consumed, so nothing else reacts to it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            closing = true;
            dismissSet.start();
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        // closing is reset after super.show, so the dialog can be closed again each time it
        // reappears.
        closing = false;
        binding.giftView.zoomOut();
    }

    public void setFloatWidth(int width) {
        binding.giftView.setFloatButtonWidth(width);
    }

    /**
     * Returns one animator that moves gift from 0 to minus its height over 300 ms, plus one 250 ms
     * fade from 1 to 0 for each given view.
     */
    private List<Animator> getAnimation(View... views) {
        List<Animator> result = new ArrayList<>();
        ObjectAnimator moveAnimation = ObjectAnimator.ofFloat(binding.gift, "translationY", 0f, (float) -binding.gift.getHeight());
        moveAnimation.setDuration(300);
        result.add(moveAnimation);
        for (View view : views) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            animator.setInterpolator(interpolator);
            animator.setDuration(250);
            result.add(animator);
        }
        return result;
    }
}
