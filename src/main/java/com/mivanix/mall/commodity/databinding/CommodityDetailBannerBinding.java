/*
 * Binds commodity_detail_banner, a FrameLayout root holding a ViewPager and a TextView, and
 * exposes both as public fields. Ids map the pager to slot 1 and the TextView to slot 2 of the
 * array mapBindings fills, and the constructor casts them back in that order. The layout has no
 * variables, so neither the pager's adapter nor the TextView's text comes from this class, and a
 * rebind only clears the dirty bit.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;

/**
 * Binds commodity_detail_banner: the image pager and its page indicator. No variables.
 */
public class CommodityDetailBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor reads; keep them in step with the casts.
        sViewsWithIds.put(R.id.header_pager, 1);
        sViewsWithIds.put(R.id.point, 2);
    }
    // views
    @NonNull
    public final ViewPager headerPager;
    @NonNull
    public final TextView point;
    @NonNull
    private final FrameLayout mboundView0;
    // variables

    public CommodityDetailBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, pager and TextView, at 0, 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerPager = (ViewPager) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // setTag(null) is called on the root only.
        this.mboundView0.setTag(null);
        this.point = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the single flag this layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock; nothing is written to the pager or the
        // TextView.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommodityDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root only when attachToRoot is true; root still supplies layout params.
        return DataBindingUtil.<CommodityDetailBannerBinding>inflate(inflater, R.layout.commodity_detail_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; the result is checked by bind like any other view.
        return bind(inflater.inflate(R.layout.commodity_detail_banner, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this string exactly, otherwise a RuntimeException names the
        // tag it found.
        if (!"layout/commodity_detail_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailBannerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
