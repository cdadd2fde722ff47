/*
 * Binds the coupon_fragment layout to typed references for a back ImageView, a title TextView, a
 * TabLayout and a ViewPager under a root LinearLayout, and holds no data. Each static inflate
 * overload either goes through DataBindingUtil or inflates the layout plainly and hands the view
 * to bind. bind checks the root's layout tag before it calls the constructor. The constructor
 * fills a five-slot view array and marks everything dirty, and executeBindings only clears that
 * dirty state, so the class offers typed view access.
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

public class CouponFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. The constructor reads slots 1
     * to 4 at these same indexes, so the map and the casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.tab_layout, 3);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.view_pager, 4);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds 1 while a full rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public CouponFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: the root LinearLayout at 0 and the four id-mapped views at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the root has been captured.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.title = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        this.setRootTag(root);
        // Replaces the -1 set above with the single flag 1 and schedules a rebind.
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
     * Resets the flags to 0 and writes no view, since the binding has no variables. After this,
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the coupon_fragment layout to DataBindingUtil and passes root and attachToRoot
        // through unchanged.
        return (CouponFragmentBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.order.R.layout.coupon_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through the tag check in bind.
        return bind(inflater.inflate(com.mivanix.mall.order.R.layout.coupon_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static CouponFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/coupon_fragment_0". Any other tag, null included,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/coupon_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CouponFragmentBinding(bindingComponent, view);
        }
    }

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
