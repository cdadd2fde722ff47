/*
 * Shows freight and total payable on a summary row. setFreight and setTotalPrice each set their
 * own dirty bit and request a rebind. executeBindings then formats only the values whose bit, or
 * the invalidate bit, is set, using f_price for both. The coupon, label, total and divider views
 * are exposed as fields only; executeBindings writes to none of them. The dirty bits are swapped
 * out under the object lock, so setters can run while a bind is pending.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.order.R;

public class SubmitOrderExtraItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3-8 hold views that have no bound expression and are found by id. Slots 0-2 are
        // the root, freight and totalPay, which mapBindings finds by binding tag.
        sViewsWithIds.put(com.mivanix.mall.order.R.id.line1, 3);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.coupon_label, 4);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.coupon, 5);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.line2, 6);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.total, 7);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.line3, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView coupon;
    @NonNull
    public final android.widget.TextView couponLabel;
    @NonNull
    public final android.widget.TextView freight;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView totalPay;
    // variables
    @Nullable
    private com.mivanix.mall.order.vo.Coupon mCoupon;
    @Nullable
    private double mFreight;
    @Nullable
    private double mTotalPrice;

    public SubmitOrderExtraItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 9 slots. Only the tag-found slots 0, 1 and 2 get setTag(null); the
        // id-found views are only cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coupon = (android.widget.TextView) bindings[5];
        this.couponLabel = (android.widget.TextView) bindings[4];
        this.freight = (android.widget.TextView) bindings[1];
        this.freight.setTag(null);
        this.line1 = (android.view.View) bindings[3];
        this.line2 = (android.view.View) bindings[6];
        this.line3 = (android.view.View) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total = (android.widget.TextView) bindings[7];
        this.totalPay = (android.widget.TextView) bindings[2];
        this.totalPay.setTag(null);
        setRootTag(root);
        // Until the setters run, the first rebind formats both prices from their 0.0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both the 0xa and 0xc masks, so a full invalidate rewrites both
                // price texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id. Ids 34 and 79 unbox their argument, so a null throws
        // NullPointerException and a non-Double value throws ClassCastException.
        if (22 == variableId) {
            setCoupon((com.mivanix.mall.order.vo.Coupon) variable);
        }
        else if (34 == variableId) {
            setFreight((double) variable);
        }
        else if (79 == variableId) {
            setTotalPrice((double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.mivanix.mall.order.vo.Coupon Coupon) {
        this.mCoupon = Coupon;
    }
    @Nullable
    public com.mivanix.mall.order.vo.Coupon getCoupon() {
        return mCoupon;
    }
    /**
     * Sets bit 0x2, so only the freight text is redone. For example, after setFreight(12.5) alone
     * the flags are 0x2, which matches 0xa but not 0xc, so totalPay keeps its current text.
     */
    public void setFreight(double Freight) {
        this.mFreight = Freight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public double getFreight() {
        return mFreight;
    }
    /**
     * Sets bit 0x4, which only the 0xc mask matches, so only totalPay is rewritten.
     */
    public void setTotalPrice(double TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public double getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter called mid-bind leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both doubles are read at bind time. Several set calls before one bind therefore show
        // only the latest values.
        double freightValue = mFreight;
        double totalPriceValue = mTotalPrice;
        java.lang.String stringFormatFPriceFreight = null;
        java.lang.String stringFormatFPriceTotalPrice = null;

        if ((dirtyFlags & 0xaL) != 0) {
                // read @string/f_price
                stringFormatFPriceFreight = freight.getResources().getString(R.string.f_price, freightValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read @string/f_price
                stringFormatFPriceTotalPrice = totalPay.getResources().getString(R.string.f_price, totalPriceValue);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.freight, stringFormatFPriceFreight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPay, stringFormatFPriceTotalPrice);
        }
    }

    @NonNull
    public static SubmitOrderExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. This binding reads no adapters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubmitOrderExtraItemBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.submit_order_extra_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitOrderExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderExtraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check, so the returned view is
        // not attached to any parent.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.submit_order_extra_item, null, false), bindingComponent);
    }

    @NonNull
    public static SubmitOrderExtraItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderExtraItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag is not this layout's tag, and includes the actual tag in
        // the RuntimeException message.
        if (!"layout/submit_order_extra_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitOrderExtraItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): freight
        flag 2 (0x4L): totalPrice
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
