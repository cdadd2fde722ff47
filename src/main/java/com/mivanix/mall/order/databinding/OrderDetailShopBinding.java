/*
 * Shows a shop's icon and name in one row, together with a formatted order number. The shop and
 * the order number come in through setShop, setOrderNumber or setVariable with ids 68 and 54, and
 * each sets its own dirty bit. executeBindings then refreshes only the views whose inputs changed.
 * The icon is loaded through FragmentBindingAdapters taken from the binding component, so the
 * component must provide it before any bind pass runs.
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
import com.mivanix.mall.order.R;
import com.mivanix.mall.vo.common.Shop;

public class OrderDetailShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the divider is found by id, into slot 4. Slots 0 to 3 are expression-bound, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.line, 4);
    }

    @NonNull
    public final View line;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final ImageView shopIcon;
    @NonNull
    public final ConstraintLayout shopLayout;
    @NonNull
    public final TextView shopName;
    /**
     * Bit 1 is the shop, bit 2 the order number and bit 4 a full rebind. Mask 5 selects the shop
     * views and mask 6 the order number view.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mOrderNumber;
    @Nullable
    private Shop mShop;

    public OrderDetailShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fails at construction if the component cannot supply FragmentBindingAdapters, instead of
        // failing later in executeBindings, where bindImage is called through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.line = (View) bindings[4];
        this.orderId = (TextView) bindings[3];
        this.orderId.setTag(null);
        this.shopIcon = (ImageView) bindings[1];
        this.shopIcon.setTag(null);
        this.shopLayout = (ConstraintLayout) bindings[0];
        this.shopLayout.setTag(null);
        this.shopName = (TextView) bindings[2];
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks in executeBindings include it.
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-Shop value under id 68, or a non-String under id 54,
        // fails the cast.
        if (68 == variableId) {
            setShop((Shop) variable);
        } else if (54 == variableId) {
            setOrderNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShop(@Nullable Shop Shop) {
        this.mShop = Shop;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public Shop getShop() {
        return this.mShop;
    }

    public void setOrderNumber(@Nullable String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public String getOrderNumber() {
        return this.mOrderNumber;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String shopIconUrl;
        String shopName2;
        String orderId2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Shop shop = this.mShop;
        String orderNumber = this.mOrderNumber;
        // If the shop is null while its bit is set, the url and name are null. Those nulls are
        // still passed to bindImage and setText below.
        if ((dirtyFlags & 5) == 0 || shop == null) {
            shopIconUrl = null;
            shopName2 = null;
        } else {
            shopIconUrl = shop.shopIcon;
            shopName2 = shop.name;
        }
        if ((dirtyFlags & 6) != 0) {
            // This runs even when orderNumber is null, in which case null is passed as the format
            // argument of order_id.
            orderId2 = this.orderId.getResources().getString(R.string.order_id, new Object[]{orderNumber});
        } else {
            orderId2 = null;
        }
        // Example: after setOrderNumber alone the flags are 2. Since 2 & 6 is nonzero, orderId is
        // updated, while 2 & 5 is 0, so the icon is not reloaded.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.orderId, orderId2);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.shopIcon, shopIconUrl);
            TextViewBindingAdapter.setText(this.shopName, shopName2);
        }
    }

    @NonNull
    public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderDetailShopBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.order_detail_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so a container's layout parameters are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_detail_shop, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag throws. The constructor clears slot 0's tag,
        // so a root cannot be bound twice this way.
        if ("layout/order_detail_shop_0".equals(view.getTag())) {
            return new OrderDetailShopBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
