/*
 * Shows an order's price breakdown (freight, discount, account balance used and total payable)
 * from one OrderDetail in a ConstraintLayout of text views and their labels. A caller gets an
 * instance from inflate or bind and then passes the detail to setDetail, or to setVariable with id
 * 29. Each path sets a dirty bit and asks the base class to rebind. executeBindings later takes
 * and clears those bits under the instance lock. It then formats the four amounts through string
 * resources and shows the coupon and balance rows only when their amounts are positive.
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
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.vo.order.OrderDetail;
import com.mivanix.mall.widget.LineTextView;

public class OrderDetailExtraBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached only by resource id, into slots 7, 8 and 9 of the array that
     * mapBindings fills. Slots 0 to 6 hold the expression-bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.freight_label, 7);
        sViewsWithIds.put(R.id.real_pay_label, 8);
        sViewsWithIds.put(R.id.contact_service, 9);
    }

    @NonNull
    public final TextView balance;
    @NonNull
    public final LineTextView balanceLabel;
    @NonNull
    public final LineTextView contactService;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final LineTextView couponLabel;
    @NonNull
    public final TextView freight;
    @NonNull
    public final LineTextView freightLabel;
    @NonNull
    public final LineTextView realPayLabel;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the detail changed and bit 2 means a full rebind. executeBindings tests both
     * with mask 3, and hasPendingBindings treats any nonzero value as pending work.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrderDetail mDetail;

    public OrderDetailExtraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots, indices 0 to 9. Each cast below depends on the layout putting that
        // widget type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[5];
        // Only the expression-bound views have their tag cleared. The id-only views
        // contactService, freightLabel and realPayLabel keep theirs.
        this.balance.setTag(null);
        this.balanceLabel = (LineTextView) bindings[4];
        this.balanceLabel.setTag(null);
        this.contactService = (LineTextView) bindings[9];
        this.coupon = (TextView) bindings[3];
        this.coupon.setTag(null);
        this.couponLabel = (LineTextView) bindings[2];
        this.couponLabel.setTag(null);
        this.freight = (TextView) bindings[1];
        this.freight.setTag(null);
        this.freightLabel = (LineTextView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realPayLabel = (LineTextView) bindings[8];
        this.totalPrice = (TextView) bindings[6];
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Forces a first full bind. If setDetail is never called, freight and total show formatted
        // zeros and the coupon and balance rows stay hidden.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending detail bit is dropped. Mask 3 in
            // executeBindings still covers the full rebind.
            this.mDirtyFlags = 2;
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
        // Any id other than 29 returns false, so the caller knows nothing was applied.
        if (29 == variableId) {
            setDetail((OrderDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(@Nullable OrderDetail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public OrderDetail getDetail() {
        return this.mDetail;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String freightString;
        String couponString;
        String balanceString;
        String totalPriceString;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setDetail that arrives during this
            // pass sets bit 1 again and schedules another pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetail orderDetail = this.mDetail;
        boolean balanceFlag = false;
        boolean couponFlag = false;
        double freightPayable = 0.0d;
        double totalDiscount = 0.0d;
        double accountUse = 0.0d;
        double totalPayable = 0.0d;
        if ((dirtyFlags & 3) != 0) {
            // A null detail leaves all four amounts at 0.0.
            if (orderDetail != null) {
                freightPayable = orderDetail.freightPayable;
                totalDiscount = orderDetail.totalDiscount;
                accountUse = orderDetail.totalAccountUse;
                totalPayable = orderDetail.totalPayable;
            }
            freightString = this.freight.getResources().getString(R.string.f_price, new Object[]{Double.valueOf(freightPayable)});
            // Only a strictly positive amount counts. A totalDiscount of 5.0 shows the coupon row
            // with 5.0 formatted through f_cut_price, while 0.0 or a negative value hides both the
            // row and its label.
            couponFlag = totalDiscount > 0.0d;
            couponString = this.coupon.getResources().getString(R.string.f_cut_price, new Object[]{Double.valueOf(totalDiscount)});
            balanceFlag = accountUse > 0.0d;
            balanceString = this.balance.getResources().getString(R.string.f_cut_price, new Object[]{Double.valueOf(accountUse)});
            totalPriceString = this.totalPrice.getResources().getString(R.string.f_rmb, new Object[]{Double.valueOf(totalPayable)});
        } else {
            freightString = null;
            couponString = null;
            balanceString = null;
            totalPriceString = null;
        }
        // Views are written only when bit 1 or bit 2 was set, so the null strings from the else
        // branch are never applied.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.balance, balanceString);
            BindingAdapters.setVisible(this.balance, balanceFlag);
            BindingAdapters.setVisible(this.balanceLabel, balanceFlag);
            TextViewBindingAdapter.setText(this.coupon, couponString);
            BindingAdapters.setVisible(this.coupon, couponFlag);
            BindingAdapters.setVisible(this.couponLabel, couponFlag);
            TextViewBindingAdapter.setText(this.freight, freightString);
            TextViewBindingAdapter.setText(this.totalPrice, totalPriceString);
        }
    }

    @NonNull
    public static OrderDetailExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast, so the layout id passed here must be the one this class binds.
        return (OrderDetailExtraBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.order_detail_extra, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so a container's layout parameters are not
        // applied. bind then checks the root tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_detail_extra, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailExtraBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag string exactly, or a RuntimeException is
        // thrown. The constructor clears slot 0's tag, so the same root cannot pass this check a
        // second time.
        if ("layout/order_detail_extra_0".equals(view.getTag())) {
            return new OrderDetailExtraBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
