/*
 * Binds one address row. setDelivery (or setVariable) stores an Address, and a later pass turns it
 * into text for the address, phone and receiver views and into a checked or unchecked drawable for
 * defaultRadio. setDelivery records the change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and writes to the views
 * only when a relevant bit is set. Instances come from inflate or bind, and bind accepts only a
 * root view whose tag is "layout/address_item_0".
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivanix.mall.user.R;
import com.mivanix.mall.vo.Address;

public class AddressItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up, never written by a binding pass, are found by resource
        // id. Each id maps to a slot in the array returned by mapBindings, so slots 5 to 10 are
        // filled from here while slots 0 to 4 are the views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.set_default, 6);
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.customs_state, 9);
        sViewsWithIds.put(R.id.icon_go, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.support.constraint.ConstraintLayout addressLayout;
    @NonNull
    public final android.widget.ImageView customsState;
    @NonNull
    public final android.widget.ImageView defaultRadio;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.widget.ImageView iconGo;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView receiver;
    @NonNull
    public final android.widget.TextView setDefault;
    // variables
    @Nullable
    private boolean mMultiSelect;
    /**
     * The address shown by this row. executeBindings copies it into a local once per pass and
     * reads all values from that copy.
     */
    @Nullable
    private Address mDelivery;
    @Nullable
    private int mPosition;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Scans the layout once into an array of 11 slots, indexes 0 to 10, which the casts below
        // unpack. A slot number must match the one used in sViewsWithIds or in the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[4];
        // Views found by tag have that tag cleared once captured, while views found by id keep
        // theirs.
        this.address.setTag(null);
        this.addressLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.customsState = (android.widget.ImageView) bindings[9];
        this.defaultRadio = (android.widget.ImageView) bindings[1];
        this.defaultRadio.setTag(null);
        this.delete = (android.widget.TextView) bindings[5];
        this.guideline = (android.support.constraint.Guideline) bindings[8];
        this.iconGo = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (android.widget.TextView) bindings[3];
        this.phone.setTag(null);
        this.receiver = (android.widget.TextView) bindings[2];
        this.receiver.setTag(null);
        this.setDefault = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so the library can fetch it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Because 0x8 lies inside the 0xa mask
                // tested in executeBindings, a full pass still rewrites every bound view whatever
                // bits were pending before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since mDirtyFlags starts at -1
            // and invalidateAll sets 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id; 28 is the same id setDelivery reports to
        // notifyPropertyChanged. An unlisted id stores nothing and returns false. A null Boolean
        // or Integer for ids 46 or 57 is unboxed into a primitive parameter, which throws
        // NullPointerException.
        boolean variableSet = true;
            if (46 == variableId) {
                setMultiSelect((Boolean) variable);
            }
            else if (28 == variableId) {
                setDelivery((Address) variable);
            }
            else if (57 == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMultiSelect(boolean MultiSelect) {
        this.mMultiSelect = MultiSelect;
    }
    public boolean getMultiSelect() {
        return mMultiSelect;
    }
    /**
     * Sets bit 0x2 under the lock, notifies listeners for id 28, then requests a rebind, so the
     * views change on the next pass rather than here.
     */
    public void setDelivery(@Nullable Address Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public Address getDelivery() {
        return mDelivery;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A setter that runs during this
            // pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // delivery
        java.lang.String deliveryReceiverPhone = null;
        java.lang.String addressResourcesGetStringAddressFinalDeliveryGetFullAddress = null;
        android.graphics.drawable.Drawable defaultRadioAndroidRGetDrawableDefaultRadioGetContextDeliveryDefaultUseDrawableIcCheckedDrawableIcUncheck = null;
        boolean deliveryDefaultUse = false;
        java.lang.String deliveryReceiverName = null;
        // Reads the field once, so every view in this pass reflects the same Address even if
        // setDelivery runs at the same moment.
        com.mivanix.mall.vo.Address delivery = mDelivery;
        java.lang.String receiverResourcesGetStringReceiverFinalDeliveryReceiverName = null;

        // 0xa combines the invalidateAll bit 0x8 and the setDelivery bit 0x2. For example, after
        // only setDelivery, dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null delivery the locals keep false and null, so the radio gets
                // ic_uncheck and both format calls below receive null arguments.
                if (delivery != null) {
                    // read delivery.defaultUse
                    deliveryDefaultUse = delivery.defaultUse;
                    // read delivery.receiverPhone
                    deliveryReceiverPhone = delivery.receiverPhone;
                    // read delivery.getFullAddress()
                    addressResourcesGetStringAddressFinalDeliveryGetFullAddress = delivery.getFullAddress();
                    // read delivery.receiverName
                    deliveryReceiverName = delivery.receiverName;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(deliveryDefaultUse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read delivery.defaultUse ? @drawable/ic_checked : @drawable/ic_uncheck
                defaultRadioAndroidRGetDrawableDefaultRadioGetContextDeliveryDefaultUseDrawableIcCheckedDrawableIcUncheck = deliveryDefaultUse ? getDrawableFromResource(defaultRadio, R.drawable.ic_checked) : getDrawableFromResource(defaultRadio, R.drawable.ic_uncheck);


                // read @string/f_address
                addressResourcesGetStringAddressFinalDeliveryGetFullAddress = address.getResources().getString(R.string.f_address, addressResourcesGetStringAddressFinalDeliveryGetFullAddress);
                // read @string/f_receiver
                receiverResourcesGetStringReceiverFinalDeliveryReceiverName = receiver.getResources().getString(R.string.f_receiver, deliveryReceiverName);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Views are written only after every value is computed, and only when a bit in 0xa was
            // pending.
            TextViewBindingAdapter.setText(this.address, addressResourcesGetStringAddressFinalDeliveryGetFullAddress);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.defaultRadio, defaultRadioAndroidRGetDrawableDefaultRadioGetContextDeliveryDefaultUseDrawableIcCheckedDrawableIcUncheck);
            TextViewBindingAdapter.setText(this.phone, deliveryReceiverPhone);
            TextViewBindingAdapter.setText(this.receiver, receiverResourcesGetStringReceiverFinalDeliveryReceiverName);
        }
    }


    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates address_item and, if attachToRoot is set, attaches it to root. The layout id
        // comes from the app module's R class.
        return (AddressItemBinding) DataBindingUtil.<AddressItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.address_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.address_item, null, false), bindingComponent);
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this exact layout. Any other root, including one with no tag, raises
        // RuntimeException before a binding is built.
        if (!"layout/address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice returns false.
        switch (localFieldId) {
            default: return false;
        }
    }
}
