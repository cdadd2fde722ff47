/*
 * Binds the coupon_tab_fragment layout to typed references for a back ImageView, a title TextView,
 * a TabLayout and a ViewPager inside a root LinearLayout, with no data variables. The inflate
 * overloads reach the constructor either through DataBindingUtil or through bind, which first
 * checks the root's layout tag. The constructor maps five view slots and marks the binding dirty.
 * executeBindings only clears that dirty mark, so the class serves as typed view lookup.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class CouponTabFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view slot for each id, and the constructor casts those same slots 1 to 4. Changing
     * an index here requires the matching cast below to change.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.tab_layout, 3);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.view_pager, 4);
    }

    public final ImageView back;
    public final TabLayout tabLayout;
    public final TextView title;
    public final ViewPager viewPager;
    /**
     * Holds 1 when a rebind is pending and 0 afterwards.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public CouponTabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slots 1 to 4 come from the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's binding tag after the root is captured.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.title = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        this.setRootTag(root);
        // Sets the flags to 1, overriding the -1 above, and asks for a rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Zeroes the flags without touching any view, because there are no variables to apply.
     * hasPendingBindings then reports false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CouponTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the app module's R for the layout, unlike the order-module ids above.
        return (CouponTabFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_tab_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the result in bind.
        return bind(inflater.inflate(R.layout.coupon_tab_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static CouponTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponTabFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/coupon_tab_fragment_0" is accepted. A different or missing tag
        // throws a RuntimeException that contains that tag.
        if (!"layout/coupon_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CouponTabFragmentBinding(bindingComponent, view);
        }
    }

    /**
     * Reports success for any id and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so this always declines a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
