/*
 * Binds the cart_fragment layout to four variables: a price, a product count, a select-all flag
 * and a count. The setters for the first three store the value, set one dirty bit, notify the
 * property and request a rebind. executeBindings later snapshots and clears the bits under the
 * lock, then updates only the views whose bit, or the invalidate-all bit, is set. The price text
 * and the submit-button text come from string resources with the value as format argument, and the
 * checkAll box takes the flag directly.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.order.BR;
import com.mivanix.mall.order.R;
import com.mivanix.mall.widget.LackLayout;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class CartFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.commodity_recycler, 8);
        sViewsWithIds.put(R.id.operate_layout, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.lack_layout, 11);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final RecyclerView commodityRecycler;
    @NonNull
    public final LackLayout lackLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LinearLayout operateLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final Button submitOrder;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private double mPrice;
    @Nullable
    private int mProductCount;
    @Nullable
    private boolean mCheckAll;
    @Nullable
    private int mCount;

    /**
     * Every bit starts set. The constructor's invalidateAll then replaces this with 0x10, the one
     * bit that matches every update mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CartFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[5];
        this.checkAll = (CheckBox) bindings[1];
        // Each view with a bound expression has its tag cleared once it is mapped, while views
        // found by id keep their tags.
        this.checkAll.setTag(null);
        this.commodityRecycler = (RecyclerView) bindings[8];
        this.lackLayout = (LackLayout) bindings[11];
        this.loading = (ProgressBar) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operateLayout = (LinearLayout) bindings[9];
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.submitOrder = (Button) bindings[3];
        this.submitOrder.setTag(null);
        this.swipeRefresh = (PullToRefreshLayout) bindings[7];
        this.title = (TextView) bindings[6];
        this.toolbar = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for an id this binding has no variable for, and changes nothing. The casts
     * unbox, so a null value throws NullPointerException, and a boxed type other than the one
     * expected, such as an Integer for price, throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.price == variableId) {
            setPrice((double) variable);
        }
        else if (BR.productCount == variableId) {
            setProductCount((int) variable);
        }
        else if (BR.checkAll == variableId) {
            setCheckAll((boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrice(double Price) {
        this.mPrice = Price;
        // Bit 0x1 marks the price as changed. It is OR-ed in so that bits already pending for
        // other variables survive until the next executeBindings.
        synchronized(this) {
            // inline flag dirty marking
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that the price changed.
        // requestRebind then schedules executeBindings instead of updating the view at once.
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    public double getPrice() {
        return this.mPrice;
    }
    public void setProductCount(int ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            // inline flag dirty marking
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }
    public int getProductCount() {
        return this.mProductCount;
    }
    public void setCheckAll(boolean CheckAll) {
        this.mCheckAll = CheckAll;
        synchronized(this) {
            // inline flag dirty marking
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkAll);
        super.requestRebind();
    }
    public boolean getCheckAll() {
        return this.mCheckAll;
    }
    public void setCount(int Count) {
        this.mCount = Count;
    }
    public int getCount() {
        return this.mCount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags happens in one locked step. A setter that runs after this
        // point sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double price = mPrice;
        java.lang.String priceJavaLangStringFPriceMPriceAndroidXmlResourcesPrices = null;
        int productCount = mProductCount;
        java.lang.String submitOrderResourceClearingMProductCount = null;
        boolean checkAll = mCheckAll;

        // Mask 0x11 fires when either the price bit or the invalidate-all bit is set. Example:
        // after only setPrice(12.5) the flags are 0x1, so 0x1 & 0x11 is nonzero and the price text
        // is rebuilt, while 0x1 & 0x12 is zero and the submit text is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                    // read Price
                    // read @string/f_price
            priceJavaLangStringFPriceMPriceAndroidXmlResourcesPrices = this.price.getResources().getString(R.string.f_price, price);
        }
        // Mask 0x12 covers the product count or invalidate-all. The count becomes the format
        // argument of the clearing string, resolved through the button's own Resources.
        if ((dirtyFlags & 0x12L) != 0) {
                    // read Resource.clearing(ProductCount)
            submitOrderResourceClearingMProductCount = submitOrder.getResources().getString(R.string.clearing, productCount);
        }
        // Mask 0x14 covers the select-all flag, and the box is set directly here instead of in the
        // text pass below.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read CheckAll
            CompoundButtonBindingAdapter.setChecked(this.checkAll, checkAll);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Texts are computed first and applied afterwards. On a pass where a bit is clear the
            // local stays null, but the same mask guard keeps that null from being written.
            TextViewBindingAdapter.setText(this.price, priceJavaLangStringFPriceMPriceAndroidXmlResourcesPrices);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.submitOrder, submitOrderResourceClearingMProductCount);
        }
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CartFragmentBinding)DataBindingUtil.<CartFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.cart_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.cart_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CartFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CartFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the cart_fragment root is accepted. Any other view throws with the
        // tag it actually carries.
        if (!"layout/cart_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): productCount
        flag 2 (0x4L): checkAll
        flag 4 (0x10L): null
    flag mapping end*/
}
