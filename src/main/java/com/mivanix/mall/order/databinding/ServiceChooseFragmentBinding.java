/*
 * Keeps a screen's views in step with two inputs: an integer status decides which of the change,
 * refund and refundReturnGood panels are visible, and an OrderProduct fills skuPic, skuTitle and
 * skuSpec. Each setter records its input as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits under the lock, and writes only the views
 * whose inputs are dirty. The constructor marks everything dirty, so the first pass fills every
 * bound view.
 */
package com.mivanix.mall.order.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.order.R;
import com.mivanix.mall.vo.common.OrderProduct;

public class ServiceChooseFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout change;
    @NonNull
    private final ConstraintLayout mboundView0;
    private int mStatus;
    private OrderProduct mProduct;
    /**
     * Dirty bits: 1 means status changed, 2 means product changed and 4 means rebind everything.
     * The starting -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final ConstraintLayout refund;
    @NonNull
    public final ConstraintLayout refundReturnGood;
    @NonNull
    public final ImageView skuPic;
    @NonNull
    public final TextView skuSpec;
    @NonNull
    public final TextView skuTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    
    static {
        // Maps views that have an id but no binding expression to their slot in the mapBindings
        // array. Slots 0 to 6 are the bound views, and the constructor clears their lookup tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.product_layout, 10);
    }
    
    public ServiceChooseFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills an 11-slot array, one slot per index used below, so each
        // field is just a cast from its slot.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ServiceChooseFragmentBinding.sIncludes, ServiceChooseFragmentBinding.sViewsWithIds);
        // executeBindings calls getFragmentBindingAdapters on the component to load the image.
        // This check therefore fails at construction, not at the first bind, when the component
        // lacks that adapter.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.back = (ImageView)mapBindings[8];
        this.change = (ConstraintLayout)mapBindings[6];
        this.change.setTag(null);
        this.mboundView0 = (ConstraintLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.productLayout = (ConstraintLayout)mapBindings[10];
        this.refund = (ConstraintLayout)mapBindings[4];
        this.refund.setTag(null);
        this.refundReturnGood = (ConstraintLayout)mapBindings[5];
        this.refundReturnGood.setTag(null);
        this.skuPic = (ImageView)mapBindings[1];
        this.skuPic.setTag(null);
        this.skuSpec = (TextView)mapBindings[3];
        this.skuSpec.setTag(null);
        this.skuTitle = (TextView)mapBindings[2];
        this.skuTitle.setTag(null);
        this.title = (TextView)mapBindings[9];
        this.toolbar = (RelativeLayout)mapBindings[7];
        // Registers this binding on the root view. invalidateAll then sets flag 4 and schedules
        // the first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root's tag must equal this layout's marker. Any other tag, null included, throws, so
        // a view from a different layout can't be wrapped.
        if ("layout/service_choose_fragment_0".equals(view.getTag())) {
            return new ServiceChooseFragmentBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.mivanix.mall.app.R.layout.service_choose_fragment, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceChooseFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ServiceChooseFragmentBinding)DataBindingUtil.inflate(layoutInflater, com.mivanix.mall.app.R.layout.service_choose_fragment, viewGroup, attachToParent, dataBindingComponent);
    }
    
    public int getStatus() {
        return this.mStatus;
    }
    
    @Nullable
    public OrderProduct getProduct() {
        return this.mProduct;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 4 alone passes both the status
            // mask 0x5 and the product mask 0x6 in executeBindings, so every bound view is
            // rewritten.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No input is an observable object, so no field change triggers a rebind; only the setters
        // do.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            // Id 73 goes to setStatus, and the value is unboxed, so it must be a non-null Integer.
            // Unknown ids leave handled false and ignore the value.
            case 73: {
                this.setStatus((Integer)value);
                break;
            }
            case 60: {
                this.setProduct((OrderProduct)value);
                break;
            }
        }
        return handled;
    }
    
    public void setProduct(@Nullable final OrderProduct mProduct) {
        this.mProduct = mProduct;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property 60, then schedules executeBindings. Bit 2, set just
        // above, is what makes that pass rebind the product views.
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }
    
    public void setStatus(final int mStatus) {
        this.mStatus = mStatus;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock. A setter that runs after this point sets its
            // bit again and triggers another pass, so no change is lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int mStatus = this.mStatus;
        final OrderProduct mProduct = this.mProduct;
        final long statusDirty = mDirtyFlags & 0x5L;
        boolean showRefundReturnGood = false;
        boolean showChange = false;
        boolean showRefund = false;
        if (statusDirty != 0L) {
            // Each panel appears past its own threshold. Example: status 3 shows refund (3>1) and
            // refundReturnGood (3>2) but hides change (3>3 is false); status 1 or less hides all
            // three.
            showRefundReturnGood = (mStatus > 2);
            showChange = (mStatus > 3);
            showRefund = (mStatus > 1);
        }
        String specText = null;
        String imageUrl = null;
        String titleText = null;
        // A dirty but null product leaves all three values null, so both texts are cleared and
        // bindImage gets a null URL.
        if ((mDirtyFlags & 0x6L) != 0x0L && mProduct != null) {
            specText = mProduct.productSkuDetail;
            imageUrl = mProduct.imageUrl;
            titleText = mProduct.title;
        }
        // Example: after only setProduct the flags are 2. 2 & 0x5 is 0, so visibility is left
        // alone, while 2 & 0x6 is 2, so the image and texts below are rebound.
        if (statusDirty != 0L) {
            BindingAdapters.setVisible(this.change, showChange);
            BindingAdapters.setVisible(this.refund, showRefund);
            BindingAdapters.setVisible(this.refundReturnGood, showRefundReturnGood);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, imageUrl);
            TextViewBindingAdapter.setText(this.skuSpec, specText);
            TextViewBindingAdapter.setText(this.skuTitle, titleText);
        }
    }
}
