/*
 * Shows a delivery Address in the order_detail_address layout. The receiver name goes through a
 * formatted string resource into the receiver TextView, and the phone number goes into the phone
 * TextView. setDelivery, or setVariable with id 28, stores the Address, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings copies and clears the bits,
 * and if either bit is set it recomputes and writes both texts together. The address line and its
 * icon are exposed as views only and receive no data here.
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
import android.widget.TextView;

import com.mivanix.mall.order.R;
import com.mivanix.mall.vo.Address;

public class OrderDetailAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon and the address line are looked up by id. The receiver, the phone and the root
     * addressLayout come from slots 1, 2 and 0, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_address, 3);
        sViewsWithIds.put(R.id.address, 4);
    }

    @NonNull
    public final TextView address;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final ImageView iconAddress;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView receiver;
    /**
     * Bit 1 marks a new delivery and bit 2 a full invalidation. Both are cleared together by
     * executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private Address mDelivery;

    public OrderDetailAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: root 0, receiver 1, phone 2, icon 3, address 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[4];
        this.addressLayout = (ConstraintLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.iconAddress = (ImageView) bindings[3];
        this.phone = (TextView) bindings[2];
        this.phone.setTag(null);
        this.receiver = (TextView) bindings[1];
        this.receiver.setTag(null);
        this.setRootTag(root);
        // Replaces -1 with bit 2. Mask 3 includes bit 2, so the first pass formats and sets both
        // texts even before any delivery is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 28 is accepted. A non-Address object fails the cast, null is stored as "no
     * delivery", and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            this.setDelivery((Address) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the Address first so the rebind requested below sees it. It then raises bit 1 and
     * notifies listeners of property 28.
     */
    public void setDelivery(@Nullable Address Delivery) {
        this.mDelivery = Delivery;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public Address getDelivery() {
        return this.mDelivery;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads the field once, so the values written in this pass all come from one Address
        // reference.
        Address delivery = this.mDelivery;
        String receiverPhone = null;
        String receiverText = null;
        // Mask 3 fires on a new delivery (bit 1) or on a full invalidation (bit 2).
        if ((dirtyFlags & 3L) != 0L) {
            if (delivery != null) {
                receiverPhone = delivery.receiverPhone;
                receiverText = delivery.receiverName;
            }

            // Formatting runs even when delivery is null, so f_receiver is built with a null
            // argument while the phone text is passed null.
            receiverText = this.receiver.getResources().getString(R.string.f_receiver, receiverText);
        }

        // Uses the same mask as above, so both texts are always written in the same pass.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.phone, receiverPhone);
            TextViewBindingAdapter.setText(this.receiver, receiverText);
        }

    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout from the app module's R, while the ids come from the order module's
        // R.
        return (OrderDetailAddressBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.order_detail_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_detail_address, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/order_detail_address_0". Otherwise a
        // RuntimeException that shows the actual tag is thrown.
        if (!"layout/order_detail_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrderDetailAddressBinding(bindingComponent, view);
        }
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
