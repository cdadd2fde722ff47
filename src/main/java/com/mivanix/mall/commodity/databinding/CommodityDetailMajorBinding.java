/*
 * Binds commodity_detail_major to one nullable CommodityDetail and copies its priceRange, title
 * and subtitle into three private TextViews at slots 1, 2 and 3. setDetail stores the object and
 * sets flag 0x1, invalidateAll sets 0x2, and executeBindings reads the fields and writes all three
 * views when either bit is set. The fields are read when the rebind runs, not when setDetail is
 * called, and onFieldChange watches nothing, so changing the same object afterwards does not by
 * itself schedule a rebind.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.CommodityDetail;

/**
 * Binds commodity_detail_major: the title, subtitle and price range of detail.
 */
public class CommodityDetailMajorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the four views are reached through their binding tags and stay private, so
        // their text comes only from detail.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private CommodityDetail mDetail;

    public CommodityDetailMajorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three TextViews at 1 to 3, each with its tag cleared
        // once captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full refresh rewrites all three views even
                // with no detail set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 29 matches the id passed to notifyPropertyChanged in setDetail; a value of another type
        // throws ClassCastException, and null is accepted.
        if (29 == variableId) {
            setDetail((CommodityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable CommodityDetail Detail) {
        // Replacing the object with null is allowed; the next rebind then writes null to all three
        // views.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 29 hear of the change before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public CommodityDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so no observed change ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to zero under the lock so a setDetail during this pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String detailPriceRange = null;
        java.lang.String detailTitle = null;
        java.lang.String detailSubtitle = null;
        java.lang.String javaLangStringDetailPriceRange = null;
        // The field is read once into a local so the three reads below come from one object even
        // if setDetail runs meanwhile.
        com.mivanix.mall.vo.common.CommodityDetail detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail leaves all three strings null, and null is what each view then
                // receives.
                if (detail != null) {
                    // read detail.priceRange
                    detailPriceRange = detail.priceRange;
                    // read detail.title
                    detailTitle = detail.title;
                    // read detail.subtitle
                    detailSubtitle = detail.subtitle;
                }
                // read detail.priceRange, which already carries the ¥ sign
                javaLangStringDetailPriceRange = detailPriceRange;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written in one pass: slot 1 shows the price range, slot 2 the
            // title and slot 3 the subtitle.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringDetailPriceRange);
            TextViewBindingAdapter.setText(this.mboundView2, detailTitle);
            TextViewBindingAdapter.setText(this.mboundView3, detailSubtitle);
        }
    }

    @NonNull
    public static CommodityDetailMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommodityDetailMajorBinding>inflate(inflater, R.layout.commodity_detail_major, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.commodity_detail_major, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailMajorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string; any other view throws a RuntimeException instead
        // of reaching the casts.
        if (!"layout/commodity_detail_major_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailMajorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
