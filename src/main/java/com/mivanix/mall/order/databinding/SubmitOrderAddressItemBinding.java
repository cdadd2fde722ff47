/*
 * Binds an address block to one Address. With an address present, it makes group visible and fills
 * the receiver and phone texts; with none, it shows noAddressWarning instead. setDelivery stores
 * the address, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, and when bit 1 or the invalidate-all bit 2 is set, it recomputes every
 * bound value together. Other views such as uploadCustoms, customsState and addressLayout are only
 * looked up by id and never written here.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.order.R;
import com.mivanix.mall.vo.Address;

public class SubmitOrderAddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView address;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ImageView customsState;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView iconAddress;
    @NonNull
    public final ImageView iconGo;
    @NonNull
    private final LinearLayout mboundView0;
    private Address mDelivery;
    /**
     * Bit 1 marks a new delivery and bit 2 a full rebind. The starting -1 lasts only until the
     * constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView noAddressWarning;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView receiver;
    @NonNull
    public final TextView uploadCustoms;
    
    static {
        // Registers ids for views with no binding expression. Slots 1 to 4 are the bound views,
        // and the constructor clears their lookup tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_customs, 5);
        sViewsWithIds.put(R.id.address_layout, 6);
        sViewsWithIds.put(R.id.icon_address, 7);
        sViewsWithIds.put(R.id.customs_state, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.icon_go, 10);
    }
    
    public SubmitOrderAddressItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, four bound views and six views looked up by id.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, SubmitOrderAddressItemBinding.sIncludes, SubmitOrderAddressItemBinding.sViewsWithIds);
        this.address = (TextView)mapBindings[9];
        this.addressLayout = (ConstraintLayout)mapBindings[6];
        this.customsState = (ImageView)mapBindings[8];
        this.group = (Group)mapBindings[4];
        this.group.setTag(null);
        this.iconAddress = (ImageView)mapBindings[7];
        this.iconGo = (ImageView)mapBindings[10];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.noAddressWarning = (TextView)mapBindings[3];
        this.noAddressWarning.setTag(null);
        this.phone = (TextView)mapBindings[2];
        this.phone.setTag(null);
        this.receiver = (TextView)mapBindings[1];
        this.receiver.setTag(null);
        this.uploadCustoms = (TextView)mapBindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag on the view, null included, throws, so only a view inflated from this
        // layout is accepted.
        if ("layout/submit_order_address_item_0".equals(view.getTag())) {
            return new SubmitOrderAddressItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.mivanix.mall.app.R.layout.submit_order_address_item, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SubmitOrderAddressItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (SubmitOrderAddressItemBinding)DataBindingUtil.inflate(layoutInflater, com.mivanix.mall.app.R.layout.submit_order_address_item, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Nullable
    public Address getDelivery() {
        return this.mDelivery;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x3 mask. So the first pass runs even before setDelivery is
            // called, and it treats the delivery as null.
            this.mDirtyFlags = 2L;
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
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = false;
        // Only id 28 is handled, and its value must be an Address or null; other ids return false
        // and the value is ignored.
        if (28 == variableId) {
            this.setDelivery((Address)value);
            handled = true;
        }
        return handled;
    }
    
    public void setDelivery(@Nullable final Address mDelivery) {
        this.mDelivery = mDelivery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 28, then schedules executeBindings, which picks up bit 1
        // set just above.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean hasAddress = false;
        final Address mDelivery = this.mDelivery;
        String phoneText = null;
        boolean addressEmpty = false;
        String receiverText = null;
        // Either flag bit leads to one combined recompute, because every bound view here depends
        // only on mDelivery.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // hasAddress and addressEmpty are always opposites, so group and noAddressWarning
            // always get opposite visibility values.
            hasAddress = (mDelivery != null);
            addressEmpty = (mDelivery == null);
            String receiverPhone;
            String receiverName;
            // With no address, both fields stay null. phone is then cleared, and the receiver
            // string is still built, with a null name.
            if (mDelivery != null) {
                receiverPhone = mDelivery.receiverPhone;
                receiverName = mDelivery.receiverName;
            }
            else {
                receiverPhone = null;
                receiverName = null;
            }
            // The receiver name is passed as the format argument of the f_receiver string, read
            // through the receiver view's resources.
            receiverText = this.receiver.getResources().getString(R.string.f_receiver, receiverName);
            phoneText = receiverPhone;
        }
        // Example: setDelivery(null) after an address was shown sets the flags to 1. 1 & 0x3 is 1,
        // so group gets false, noAddressWarning gets true and both texts are rewritten.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setVisible(this.group, hasAddress);
            BindingAdapters.setVisible(this.noAddressWarning, addressEmpty);
            TextViewBindingAdapter.setText(this.phone, phoneText);
            TextViewBindingAdapter.setText(this.receiver, receiverText);
        }
    }
}
