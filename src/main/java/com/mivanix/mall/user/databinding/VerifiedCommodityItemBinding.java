/*
 * Binds one LinkCommodity to a row layout holding an image, two text views and a cancel view.
 * Construction maps the inflated views into fields and marks everything dirty. setCommodity stores
 * the item and sets a dirty bit, and the library's rebind pass then calls executeBindings, which
 * copies the cover path, declare title and product title into the views. The state shared between
 * these calls is the mCommodity reference plus the mDirtyFlags bits, which are read and written
 * under the instance lock. Every static inflate and bind helper ends in the constructor, after the
 * root's layout tag has been checked.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.user.R;
import com.mivanix.mall.vo.common.LinkCommodity;

public class VerifiedCommodityItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cancel view is found by its id, into slot 4; the image and the two text views
        // carry binding tags and land in slots 1 to 3, with the root in slot 0.
        sViewsWithIds.put(R.id.cancel, 4);
    }

    /**
     * Bit 0x1 means the commodity changed and 0x2 means a full invalidate; starting at -1 sets
     * every bit, so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LinkCommodity mCommodity;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView image;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView segment;
    @NonNull
    public final TextView title;

    public VerifiedCommodityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fails here, before any view is touched, if no binding component was supplied;
        // executeBindings later calls getFragmentBindingAdapters on that component to load the
        // cover image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.cancel = (TextView) bindings[4];
        this.image = (ImageView) bindings[1];
        // Binding tags are cleared only on the views found by tag; the cancel view, found by id,
        // keeps whatever tag it has.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segment = (TextView) bindings[3];
        this.segment.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone still passes the 0x3
            // mask, so all three views are rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts; any other id stores nothing and returns
        // false.
        if (17 == variableId) {
            setCommodity((LinkCommodity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x1, notifies property listeners for id 17 and schedules a
     * rebind. For example, after a finished pass the flags go from 0 to 1, and 1 & 0x3 is
     * non-zero, so the next executeBindings rewrites the image and both texts.
     */
    public void setCommodity(@Nullable LinkCommodity Commodity) {
        this.mCommodity = Commodity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public LinkCommodity getCommodity() {
        return mCommodity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setCommodity that arrives
            // during a pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverPathBaseUtil = null;
        java.lang.String productTitleBaseUtil = null;
        com.mivanix.mall.vo.common.LinkCommodity commodity = mCommodity;
        java.lang.String declareTitleBusinessProductCoverBaseUtilStringStringProductTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null commodity all three values stay null, and the views below are still
            // written, with null.
            if (commodity != null) {
                // read commodity.productTitle
                productTitleBaseUtil = commodity.productTitle;
                // read commodity.coverPath
                coverPathBaseUtil = commodity.coverPath;
                // read commodity.declareTitle
                declareTitleBusinessProductCoverBaseUtilStringStringProductTitle = commodity.declareTitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover path goes through the component's FragmentBindingAdapters; the segment
            // view shows declareTitle and the title view shows productTitle.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, coverPathBaseUtil);
            TextViewBindingAdapter.setText(this.segment, declareTitleBusinessProductCoverBaseUtilStringStringProductTitle);
            TextViewBindingAdapter.setText(this.title, productTitleBaseUtil);
        }
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static VerifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static VerifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root gets no layout params from a container before
        // bind checks its tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.verified_commodity_item, null, false), bindingComponent);
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static VerifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static VerifiedCommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (VerifiedCommodityItemBinding) DataBindingUtil.<VerifiedCommodityItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.verified_commodity_item, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the given binding component.
     */
    @NonNull
    public static VerifiedCommodityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; because the constructor clears the root's
        // tag, calling bind a second time on an already bound root throws here.
        if (!"layout/verified_commodity_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new VerifiedCommodityItemBinding(bindingComponent, view);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default binding component.
     */
    @NonNull
    public static VerifiedCommodityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
