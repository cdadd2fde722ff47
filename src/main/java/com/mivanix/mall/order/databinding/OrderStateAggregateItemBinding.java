/*
 * Binds the order_state_aggregate_item layout to an Order and fills in its totals: freight,
 * discount, balance used, item count and amount payable. setDetail stores the order, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock and, if either is set, formats every string from the order's fields and
 * writes them all. The coupon and balance rows, each a value with its label, are shown only when
 * their amounts are above zero, so a null order renders as zero amounts with both rows hidden.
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
import com.mivanix.mall.order.vo.order.Order;

public class OrderStateAggregateItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only freightLabel is found by id, at slot 8; every other bound view is located through
        // its binding tag in slots 0 to 7, which together need the array size of 9 used in the
        // constructor.
        sViewsWithIds.put(R.id.freight_label, 8);
    }
    // views
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final TextView couponLabel;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView freightLabel;
    @NonNull
    public final TextView realPayLabel;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    private final ConstraintLayout boundView0;
    // variables
    @Nullable
    private Order mDetail;

    /**
     * Bit 0x1 marks a new order and 0x2 a full refresh; starting at -1 covers both until the
     * constructor's invalidateAll sets 0x2 alone.
     */
    private long mDirtyFlags = -1L;

    public OrderStateAggregateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[5];
        this.balance.setTag(null);
        this.balanceLabel = (TextView) bindings[4];
        this.balanceLabel.setTag(null);
        this.coupon = (TextView) bindings[3];
        this.coupon.setTag(null);
        this.couponLabel = (TextView) bindings[2];
        this.couponLabel.setTag(null);
        this.freight = (TextView) bindings[1];
        this.freight.setTag(null);
        // freightLabel was matched by id, so there is no binding tag to clear, and executeBindings
        // never writes to it.
        this.freightLabel = (TextView) bindings[8];
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.realPayLabel = (TextView) bindings[6];
        this.realPayLabel.setTag(null);
        this.totalPrice = (TextView) bindings[7];
        this.totalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped here; 0x2 alone already
                // triggers the same full pass in executeBindings.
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
        // 29 is the id of the detail variable, the same id setDetail reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setDetail((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order reference is written first and the dirty bit second, so once executeBindings sees
     * bit 0x1 it reads the new order from mDetail. notifyPropertyChanged(29) informs listeners of
     * this binding, and requestRebind schedules executeBindings rather than running it here.
     */
    public void setDetail(@Nullable Order Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public Order getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the same lock that setDetail uses means a
            // setDetail arriving during this pass sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailTotalCount = 0;
        double detailFreightPayable = 0.0;
        java.lang.String totalCountStringFormat = null;
        java.lang.String totalDiscountStringFormat = null;
        double detailTotalDiscount = 0.0;
        java.lang.String detailTotalAccountStringFormat = null;
        java.lang.String freightStringFormat = null;
        double detailTotalPayable = 0.0;
        boolean totalDiscountGt0Int01 = false;
        // mDetail is read once into a local so every value in this pass comes from the same order.
        Order detail = mDetail;
        boolean totalAccountGt0Int01 = false;
        java.lang.String totalPayableStringFormat = null;
        double detailTotalAccountUse = 0.0;

        // Mask 0x3 covers both the detail bit and the full-refresh bit, so either one recomputes
        // every field.
        if ((dirtyFlags & 0x3L) != 0) {

                // When detail is null the amounts keep their 0 and 0.0 defaults, so the strings
                // are formatted from zeros rather than skipped.
                if (detail != null) {
                    // read detail.freightPayable
                    detailFreightPayable = detail.freightPayable;
                    // read detail.totalDiscount
                    detailTotalDiscount = detail.totalDiscount;
                    // read detail.totalCount
                    detailTotalCount = detail.totalCount;
                    // read detail.totalAccountUse
                    detailTotalAccountUse = detail.totalAccountUse;
                    // read detail.totalPayable
                    detailTotalPayable = detail.totalPayable;
                }

                // read @string/f_price
                freightStringFormat = freight.getResources().getString(R.string.f_price, detailFreightPayable);
                // read detail.totalDiscount > 0
                totalDiscountGt0Int01 = (detailTotalDiscount) > (0);

                // read @string/f_cut_price
                totalDiscountStringFormat = coupon.getResources().getString(R.string.f_cut_price, detailTotalDiscount);

                // read @string/f_count
                totalCountStringFormat = realPayLabel.getResources().getString(R.string.f_count, detailTotalCount);
                // read detail.totalAccountUse > 0
                totalAccountGt0Int01 = (detailTotalAccountUse) > (0);

                // read @string/f_cut_price
                detailTotalAccountStringFormat = balance.getResources().getString(R.string.f_cut_price, detailTotalAccountUse);

                // read @string/f_aggregate
                totalPayableStringFormat = totalPrice.getResources().getString(R.string.f_aggregate, detailTotalPayable);
        }
        // Example: totalDiscount 5.0 and totalAccountUse 0.0 make totalDiscountGt0Int01 true and
        // totalAccountGt0Int01 false. coupon and couponLabel then show with the f_cut_price text,
        // while balance and balanceLabel are hidden, though balance still receives its formatted
        // zero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.balance, detailTotalAccountStringFormat);
            BindingAdapters.setVisible(this.balance, totalAccountGt0Int01);
            BindingAdapters.setVisible(this.balanceLabel, totalAccountGt0Int01);
            TextViewBindingAdapter.setText(this.coupon, totalDiscountStringFormat);
            BindingAdapters.setVisible(this.coupon, totalDiscountGt0Int01);
            BindingAdapters.setVisible(this.couponLabel, totalDiscountGt0Int01);
            TextViewBindingAdapter.setText(this.freight, freightStringFormat);
            // realPayLabel receives the f_count text built from totalCount, an int, while
            // totalPrice gets the f_aggregate text built from the double totalPayable.
            TextViewBindingAdapter.setText(this.realPayLabel, totalCountStringFormat);
            TextViewBindingAdapter.setText(this.totalPrice, totalPayableStringFormat);
        }
    }
    @NonNull
    public static OrderStateAggregateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateAggregateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.mivanix.mall.app.R, while view ids and strings come from
        // com.mivanix.mall.order.R.
        return DataBindingUtil.<OrderStateAggregateItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_state_aggregate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateAggregateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateAggregateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so its
        // layout tag is checked before the binding is built.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_state_aggregate_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateAggregateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateAggregateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout or carrying no tag; for an untagged view the
        // message ends with null.
        if (!"layout/order_state_aggregate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateAggregateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
