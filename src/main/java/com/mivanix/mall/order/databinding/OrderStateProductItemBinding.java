/*
 * Binds one product row of the order_state_product_item layout and forwards taps on the whole row
 * to a StateNodeAdapter. setProduct and invalidateAll drive the view updates: when bit 0x1 or 0x10
 * is pending, executeBindings writes the count, spec, title and image, and bit 0x10 also attaches
 * the click listener to the root. setAnchor and setAdapter mark their own bits and request a
 * rebind but change no view. Their values are read only when a click arrives, which calls
 * onProductClick with the anchor if an adapter is set. The image is loaded through
 * FragmentBindingAdapters taken from the DataBindingComponent.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.mivanix.mall.order.ui.state.StateNodeAdapter;
import com.mivanix.mall.vo.common.OrderProduct;

public class OrderStateProductItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // price and promote are matched by id into slots 5 and 6 and are never written here; the
        // other views come from binding tags in slots 0 to 4.
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.promote, 6);
    }
    // views
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView promote;
    @NonNull
    public final ImageView skuPic;
    @NonNull
    public final TextView skuSpec;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout boundView0;
    // variables
    @Nullable
    private StateNodeAdapter mAdapter;
    @Nullable
    private int mAnchor;
    @Nullable
    private OrderProduct mProduct;
    @Nullable
    private int mServiceCount;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback3;

    /**
     * Bits: 0x1 product, 0x2 anchor, 0x8 adapter, 0x10 full refresh; serviceCount has no bit.
     */
    private long mDirtyFlags = -1L;

    public OrderStateProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Throws when no DataBindingComponent was supplied, because executeBindings calls
        // getFragmentBindingAdapters on it to load the image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.count = (TextView) bindings[4];
        this.count.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.price = (TextView) bindings[5];
        this.promote = (TextView) bindings[6];
        this.skuPic = (ImageView) bindings[1];
        this.skuPic.setTag(null);
        this.skuSpec = (TextView) bindings[3];
        this.skuSpec.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new OnClickListener(this, 1);
        // The click callback is created before invalidateAll so that the first pass, which handles
        // bit 0x10, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone, which refreshes the product views and re-attaches the click
                // listener; pending anchor and adapter bits need no view work, so dropping them
                // loses nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setProduct((OrderProduct) variable);
        }
        else if (4 == variableId) {
            // The Integer is unboxed into the int setter, so a null value throws
            // NullPointerException here.
            setAnchor((Integer) variable);
        }
        else if (67 == variableId) {
            setServiceCount((Integer) variable);
        }
        else if (2 == variableId) {
            setAdapter((StateNodeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product before setting bit 0x1, so the pass that sees the bit reads this product.
     */
    public void setProduct(@Nullable OrderProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public OrderProduct getProduct() {
        return mProduct;
    }

    /**
     * The anchor reaches the screen only through a click. Example: setAnchor(3) sets bit 0x2, the
     * rebind pass clears it without touching any view, and a later tap calls
     * adapter.onProductClick(3).
     */
    public void setAnchor(int Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public int getAnchor() {
        return mAnchor;
    }

    /**
     * Stores the value only: it sets no dirty bit, requests no rebind and sends no notification,
     * and nothing in this binding reads it.
     */
    public void setServiceCount(int serviceCount) {
        this.mServiceCount = serviceCount;
    }
    public int getServiceCount() {
        return mServiceCount;
    }

    public void setAdapter(@Nullable StateNodeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public StateNodeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productCount = 0;
        java.lang.String productProductSkuDetail = null;
        java.lang.String countStringFormat = null;
        // Each variable is read once into a local so this pass works from one consistent set of
        // values.
        OrderProduct product = mProduct;
        int anchor = mAnchor;
        StateNodeAdapter adapter = mAdapter;
        java.lang.String productTitle = null;
        java.lang.String productImageUrl = null;

        // Mask 0x11 recomputes the row for a new product or a full refresh; with a null product
        // the count formats as 0 and the title, spec and image URL stay null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (product != null) {
                    // read product.count
                    productCount = product.count;
                    // read product.productSkuDetail
                    productProductSkuDetail = product.productSkuDetail;
                    // read product.imageUrl
                    productImageUrl = product.imageUrl;
                    // read product.title
                    productTitle = product.title;
                }

                // read @string/f_num
                countStringFormat = count.getResources().getString(R.string.f_num, productCount);
        }
        // The listener is attached only on a full refresh, since callback3 is created once and
        // fixed for the binding's life.
        if ((dirtyFlags & 0x10L) != 0) {

            this.boundView0.setOnClickListener(callback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.count, countStringFormat);
            // The image loader comes from the supplied component, whose presence the constructor
            // already required.
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, productImageUrl);
            TextViewBindingAdapter.setText(this.skuSpec, productProductSkuDetail);
            TextViewBindingAdapter.setText(this.title, productTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        StateNodeAdapter adapter = mAdapter;
        // anchor
        int anchor = mAnchor;

        // mAdapter and mAnchor are read at click time, so the tap uses whatever was set last even
        // if no rebind has run since; with no adapter the tap does nothing.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {

            adapter.onProductClick(anchor);
        }
    }
    @NonNull
    public static OrderStateProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderStateProductItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_state_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_state_product_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout or carrying no tag; for an untagged view the
        // message ends with null.
        if (!"layout/order_state_product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateProductItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): anchor
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
