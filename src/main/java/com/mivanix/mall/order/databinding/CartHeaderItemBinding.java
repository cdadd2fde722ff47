/*
 * Binds one shop header row of the cart list. A Shop supplies the checkbox state, icon URL and
 * name; a CartNode and a ShopCartAdapter are held only so a checkbox click can be passed on to the
 * adapter. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x8 means a full rebind, and it is the only bit that attaches the click listener.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.order.ui.cart.ShopCartAdapter;
import com.mivanix.mall.order.vo.CartNode;
import com.mivanix.mall.vo.common.Shop;

/**
 * Implements the click Listener so the shared callback object can route checkbox clicks back to
 * _internalCallbackOnClick.
 */
public class CartHeaderItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id lookups, every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.support.constraint.ConstraintLayout commodityLayout;
    @NonNull
    public final android.widget.CheckBox shopCheckbox;
    @NonNull
    public final android.widget.ImageView shopIcon;
    @NonNull
    public final android.widget.TextView shopName;
    @Nullable
    private Shop mShop;
    @Nullable
    private CartNode mNode;
    @Nullable
    private ShopCartAdapter mAdapter;
    /**
     * A single listener, created in the constructor with source id 1; it is attached to the
     * checkbox on a full rebind and forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change inside a Shop shows only after setShop is called
        // again.
        return false;
    }

    public CartHeaderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps 4 tagged views: index 0 is the root ConstraintLayout and 1-3 are the checkbox, icon
        // and name, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // executeBindings calls getFragmentBindingAdapters on mBindingComponent, so a missing
        // component is rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.commodityLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.commodityLayout.setTag(null);
        this.shopCheckbox = (android.widget.CheckBox) bindings[1];
        this.shopCheckbox.setTag(null);
        this.shopIcon = (android.widget.ImageView) bindings[2];
        this.shopIcon.setTag(null);
        this.shopName = (android.widget.TextView) bindings[3];
        this.shopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 set by the field initializer, which ran just after the super call, with
        // the full-rebind bit so the first pass sets every view and the listener.
        invalidateAll();
    }

    /**
     * Bits are 0x1 shop, 0x2 node, 0x4 adapter and 0x8 full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 alone already covers every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by variable id to the matching setter; an unknown id returns false, and a
            // value of the wrong type fails on the cast.
            if (68 == variableId) {
                setShop((Shop)variable);
            }
            else if (50 == variableId) {
                setNode((CartNode)variable);
            }
            else if (2 == variableId) {
                setAdapter((ShopCartAdapter)variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setShop(@Nullable Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so the next pass refreshes the checkbox, icon and
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public Shop getShop() {
        return mShop;
    }
    public void setNode(@Nullable CartNode Node) {
        this.mNode = Node;
        synchronized(this) {
            // Bits 0x2 and 0x4 appear in no mask in executeBindings, so a new node or adapter
            // changes no view; they matter only when a click reads them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public CartNode getNode() {
        return mNode;
    }
    public void setAdapter(@Nullable ShopCartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShopCartAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a set that arrives
        // mid-pass leaves bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundPropsBindImageImageUrl = null;
        java.lang.String shopName = null;
        boolean shopIsChecked = false;
        com.mivanix.mall.vo.common.Shop shop = mShop;
        com.mivanix.mall.order.vo.CartNode node = mNode;
        com.mivanix.mall.order.ui.cart.ShopCartAdapter adapter = mAdapter;

        // Mask 0x9 means shop or full rebind. After setShop alone, dirtyFlags is 0x1: 0x1 & 0x9 is
        // nonzero, so the three views update, while 0x1 & 0x8 is zero, so the listener is left as
        // it is.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null shop the defaults stay, so the checkbox is unchecked and the icon
                // URL and name are null.
                if (shop != null) {
                    // read shop.shopIcon
                    boundPropsBindImageImageUrl = shop.shopIcon;
                    // read shop.name
                    shopName = shop.name;
                    // read shop.isChecked
                    shopIsChecked = shop.isChecked;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shopCheckbox, shopIsChecked);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.shopIcon, boundPropsBindImageImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopName);
        }
        // Only a full rebind sets the listener; the same mCallback7 instance stays attached
        // through later shop changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shopCheckbox.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Adapter and node are read at click time, so the latest values set are used. Without an
        // adapter the click is dropped; a null node is passed on unchanged.
        ShopCartAdapter adapter = mAdapter;
        CartNode node = mNode;
        if (adapter != null) {
            adapter.onShopCheckClick(view, node);
        }
    }

    public static @NonNull CartHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CartHeaderItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.cart_header_item, root, attachToRoot, bindingComponent);
    }
    public static @NonNull CartHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.cart_header_item, null, false), bindingComponent);
    }
    public static @NonNull CartHeaderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartHeaderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks the layout the view was inflated from; any other view is refused with
        // an exception naming the tag it carried.
        if (!"layout/cart_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartHeaderItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): node
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
