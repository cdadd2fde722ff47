/*
 * Binds one order's shop header row in the order_state_shop_item layout. When an Order is set, it
 * writes the order's status text, formatted creation time, order-number string, shop name and shop
 * icon into the row's views. Callers get an instance from inflate or bind, then call setOrder,
 * directly or through setVariable with id 53, which sets a dirty bit and schedules a rebind.
 * executeBindings later reads the order and pushes the values to the views. The mDirtyFlags
 * bitmask is the shared state, guarded by synchronized(this): 0x1 means the order changed, 0x2
 * means a full refresh, and executeBindings takes and clears it in one step.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.order.R;

public class OrderStateShopItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only shop_layout is looked up by id, in slot 6 of the bindings array; unlike the other
        // views, the constructor does not clear its tag.
        sViewsWithIds.put(R.id.shop_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView orderDate;
    @NonNull
    public final android.widget.TextView orderId;
    @NonNull
    public final android.widget.ImageView shopIcon;
    @NonNull
    public final android.support.constraint.ConstraintLayout shopLayout;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView status;
    // variables
    @Nullable
    private com.mivanix.mall.order.vo.order.Order mOrder;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OrderStateShopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 7 slots: slot 0 is the root, slots 1 to 5 are the icon, name, status,
        // id and date views that receive values, and slot 6 is shop_layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The component must be present because executeBindings calls getFragmentBindingAdapters
        // on it for the shop icon.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status = (android.widget.TextView) bindings[3];
        this.status.setTag(null);
        this.orderDate = (android.widget.TextView) bindings[5];
        this.orderDate.setTag(null);
        this.orderId = (android.widget.TextView) bindings[4];
        this.orderId.setTag(null);
        this.shopIcon = (android.widget.ImageView) bindings[1];
        this.shopIcon.setTag(null);
        this.shopLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.shopName = (android.widget.TextView) bindings[2];
        this.shopName.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes every view, even before any order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of adding a bit; 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is rewritten.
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
        // Only id 53 is accepted; any other id returns false and stores nothing. Passing something
        // other than an Order for id 53 fails at the cast.
        if (53 == variableId) {
            setOrder((com.mivanix.mall.order.vo.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.mivanix.mall.order.vo.order.Order Order) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.order.vo.order.Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setOrder and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setOrder that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderStatusDesc = null;
        com.mivanix.mall.order.vo.order.Order order = mOrder;
        java.lang.String orderTimeString = null;
        java.lang.String orderImage = null;
        java.lang.String orderShopName = null;
        java.lang.String orderIdStringOrderNumber = null;
        java.lang.String orderIdString = null;
        long orderCreateTime = 0L;
        com.mivanix.mall.vo.common.Shop orderShopInfo = null;
        java.lang.String orderNumber = null;

        // The mask 0x3 covers both the order bit and the full-refresh bit, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every string stays null and createTime stays 0, so the views
                // are overwritten rather than left showing a previous order.
                if (order != null) {
                    // read order.statusDesc
                    orderStatusDesc = order.statusDesc;
                    // read order.shopInfo
                    orderShopInfo = order.shopInfo;
                    // read order.orderNumber
                    orderNumber = order.orderNumber;
                    // read order.createTime
                    orderCreateTime = order.createTime;
                }


                // shopInfo can be null even when order is not; in that case the icon and the name
                // stay null.
                if (orderShopInfo != null) {
                    // read order.shopInfo.shopIcon
                    orderImage = orderShopInfo.shopIcon;
                    // read order.shopInfo.name
                    orderShopName = orderShopInfo.name;
                }
                // read @string/order_id(order.orderNumber)
                if (orderNumber != null) {
                    orderIdStringOrderNumber = orderNumber;
                }
                // The order_id resource is formatted with the order number as its argument, and
                // that argument is null when there is no order or no number.
                orderIdString = orderId.getResources().getString(R.string.order_id, orderIdStringOrderNumber);


                // read TextFormat.formatTime(order.createTime)
                orderTimeString = TextFormat.formatTime(orderCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, orderStatusDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderIdString);
            // The icon is loaded through the component's FragmentBindingAdapters.bindImage, which
            // may receive null.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.shopIcon, orderImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, orderShopName);
        }
    }
    @NonNull
    public static OrderStateShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderStateShopItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_state_shop_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_state_shop_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateShopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateShopItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // RuntimeException.
        if (!"layout/order_state_shop_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateShopItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
