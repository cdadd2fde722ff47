/*
 * Connects one Shop to a row with an image and a name. executeBindings loads the shop's icon
 * through FragmentBindingAdapters.bindImage and writes the shop's name. The constructor maps three
 * views and calls invalidateAll, and setShop or setVariable set the shop bit and request a rebind.
 * The binding component passed in must supply FragmentBindingAdapters; the constructor checks this
 * before any pass runs.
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

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.vo.common.Shop;

/**
 * Binds a Shop to the shop row of the submit list: the icon and the name.
 */
public class SubmitShopItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three are matched by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView shopIcon;
    @NonNull
    public final TextView shopName;
    /**
     * Bit 1 means the shop changed and bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read only in executeBindings, where null leaves both values null.
     */
    @Nullable
    private Shop mShop;

    public SubmitShopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 icon, 2 name.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws at construction when no binding component was given, instead of failing later
        // when the image is bound.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopIcon = (ImageView) bindings[1];
        this.shopIcon.setTag(null);
        this.shopName = (TextView) bindings[2];
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with the full-refresh bit alone.
            this.mDirtyFlags = 2;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 is routed to setShop; any other id returns false.
        if (68 == variableId) {
            setShop((Shop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShop(@Nullable Shop Shop) {
        // Written before the flag is set, so the pass that sees bit 1 reads this shop.
        this.mShop = Shop;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property-change listeners registered on this binding for id 68.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public Shop getShop() {
        return this.mShop;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Shop fields are not observed, so edits to a bound Shop show only after setShop is called
        // again.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String shopIconUrl = null;
        String shopName2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked step makes a setShop that arrives during this
            // pass cause another one.
            this.mDirtyFlags = 0;
        }
        Shop shop = this.mShop;
        // Mask 3 covers both bits. Example: after setShop(null) the flags are 1, so bindImage and
        // setText are called with null values.
        if ((dirtyFlags & 3) != 0 && shop != null) {
            shopIconUrl = shop.shopIcon;
            shopName2 = shop.name;
        }
        if ((dirtyFlags & 3) != 0) {
            // The image goes through the binding component, so the component chosen at inflate
            // time decides how the URL is loaded.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.shopIcon, shopIconUrl);
            TextViewBindingAdapter.setText(this.shopName, shopName2);
        }
    }

    @NonNull
    public static SubmitShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which must provide FragmentBindingAdapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates submit_shop_item under root, and attaches it only when attachToRoot is true.
        return (SubmitShopItemBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.submit_shop_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.submit_shop_item, null, false), bindingComponent);
    }

    @NonNull
    public static SubmitShopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitShopItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout is accepted; any other view raises an exception before
        // construction.
        if ("layout/submit_shop_item_0".equals(view.getTag())) {
            return new SubmitShopItemBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
