/*
 * Binds the views of the detail_flip_fragment layout to two boolean values, collect and enable,
 * and records which of them changed as bits in a dirty-flag mask. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and updates only the views that depend on a changed value: the collect icon drawable for
 * collect, and the enabled state of five controls for enable. The static inflate and bind methods
 * create instances, and the constructor marks everything dirty so the first pass sets every bound
 * view.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.commodity.R;

public class DetailFlipFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private boolean mCollect;
    @Nullable
    private boolean mEnable;
    /**
     * Bit 1 means collect changed, bit 2 means enable changed, and bit 4 means a full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the mask to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView addCart;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView buyNow;
    @NonNull
    public final TextView cartNum;
    @NonNull
    public final LinearLayout collect;
    @NonNull
    private final ImageView collectIcon;
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout myCart;
    @NonNull
    public final LinearLayout operateLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout staff;
    @NonNull
    public final TextView tip;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 8);
        sViewsWithIds.put(R.id.flex_layout, 9);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.share_image, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.operate_layout, 12);
        sViewsWithIds.put(R.id.cart_num, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.tip, 15);
        sViewsWithIds.put(R.id.loading, 16);
    }

    public DetailFlipFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 17 slots, one for each indexed view from 0 to 16, filled either from
        // binding tags or from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addCart = (TextView) bindings[5];
        // Clearing the tag removes the binding marker that mapBindings read, which frees the
        // view's tag again; only the expression-bound views in slots 0 to 6 get this.
        this.addCart.setTag(null);
        this.back = (ImageView) bindings[8];
        this.buyNow = (TextView) bindings[6];
        this.buyNow.setTag(null);
        this.cartNum = (TextView) bindings[13];
        this.collect = (LinearLayout) bindings[2];
        this.collect.setTag(null);
        this.flexLayout = (FlexboxLayout) bindings[9];
        this.guideline = (Guideline) bindings[14];
        this.loading = (ProgressBar) bindings[16];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.collectIcon = (ImageView) bindings[3];
        this.collectIcon.setTag(null);
        this.myCart = (ConstraintLayout) bindings[4];
        this.myCart.setTag(null);
        this.operateLayout = (LinearLayout) bindings[12];
        this.shareImage = (ImageView) bindings[10];
        this.staff = (LinearLayout) bindings[1];
        this.staff.setTag(null);
        this.tip = (TextView) bindings[15];
        this.toolbar = (ConstraintLayout) bindings[7];
        this.viewPager = (ViewPager) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the icon and enabled states even if no
        // setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 instead of OR-ing it; both masks 5 and 6 in executeBindings include
            // bit 4, so one pass refreshes every bound view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 14 goes to setCollect and id 31 to setEnable; a non-Boolean value fails the cast and
        // a null fails on unboxing, while any other id returns false.
        switch (variableId) {
            case 14:
                setCollect((Boolean) variable);
                return true;
            case 31:
                setEnable((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCollect(boolean Collect) {
        this.mCollect = Collect;
        // Bit 1 makes the next pass recompute the collect icon; notifyPropertyChanged informs
        // listeners of this binding, then requestRebind schedules the pass.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public boolean getCollect() {
        return this.mCollect;
    }

    public void setEnable(boolean Enable) {
        this.mEnable = Enable;
        // Bit 2 makes the next pass reapply the enabled state without touching the icon.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getEnable() {
        return this.mEnable;
    }

    protected void executeBindings() {
        Drawable drawable;
        long Key;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            Key = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean Collect = this.mCollect;
        boolean Enable = this.mEnable;

        Drawable collectIconAndroidDrawable = null;
        // Mask 5 means collect changed or a full rebind. For example, after setEnable alone Key is
        // 2 and 2 & 5 is 0, so the drawable is neither loaded nor reset.
        long Key2 = Key & 5;
        if (Key2 != 0) {
            if (Key2 != 0) {
                if (Collect) {
                    Key |= 16L;
                } else {
                    Key |= 8L;
                }
            }
            // True selects p_collected and false selects p_collect, each loaded from the icon
            // view's resources.
            if (Collect) {
                drawable = getDrawableFromResource(this.collectIcon, R.drawable.p_collected);
            } else {
                drawable = getDrawableFromResource(this.collectIcon, R.drawable.p_collect);
            }
            collectIconAndroidDrawable = drawable;
        }
        // Mask 6 means enable changed or a full rebind; with Key 2 all five controls (addCart,
        // buyNow, collect, myCart and staff) get the same enabled value, so false disables them
        // together.
        if ((Key & 6) != 0) {
            this.addCart.setEnabled(Enable);
            this.buyNow.setEnabled(Enable);
            this.collect.setEnabled(Enable);
            this.myCart.setEnabled(Enable);
            this.staff.setEnabled(Enable);
        }
        if ((Key & 5) != 0) {
            // Applied under the same mask as the lookup above, so a pass caused only by enable
            // leaves the current icon in place.
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconAndroidDrawable);
        }
    }

    @NonNull
    public static DetailFlipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailFlipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, keeping that parent's layout
        // params, and returns the binding for the layout.
        return (DetailFlipFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.detail_flip_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailFlipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailFlipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no parent layout params, then binds it
        // directly.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.detail_flip_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static DetailFlipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailFlipFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/detail_flip_fragment_0 is accepted; any other tag, including
        // null, throws with that tag in the message.
        if ("layout/detail_flip_fragment_0".equals(view.getTag())) {
            return new DetailFlipFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never marks anything dirty.
        return false;
    }
}
