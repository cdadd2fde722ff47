/*
 * Binds one OrderProduct to an item row showing a picture, a title, the sku detail and a formatted
 * quantity. The price and promote views are exposed without any binding. setProduct or setVariable
 * stores the product, marks it dirty and schedules a rebind. executeBindings then reads the
 * product's fields and writes them into the four bound views. The quantity text comes from the
 * f_num string resource formatted with the product count. The picture loads through
 * FragmentBindingAdapters from the DataBindingComponent.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.order.R;

public class OrderProductItemBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only price and promote are looked up by id, at slots 5 and 6. The four bound views in slots
     * 1 to 4 are found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView count;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView price;
    public final android.widget.TextView promote;
    public final android.widget.ImageView skuPic;
    public final android.widget.TextView skuSpec;
    public final android.widget.TextView title;
    @Nullable
    private com.mivanix.mall.vo.common.OrderProduct mProduct;
    /**
     * Bit 0x1 marks a changed product and bit 0x2 marks invalidate all. The initial -1 keeps
     * hasPendingBindings true before the first rebind.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.order.R.id.price, 5);
        sViewsWithIds.put(com.mivanix.mall.order.R.id.promote, 6);
    }
    
    
    public OrderProductItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        super(bindingComponent, root, 0);
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Throws here when no binding component was supplied, rather than at the first rebind,
        // where bindImage is called on it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.count = (android.widget.TextView) bindings[4];
        this.count.setTag((java.lang.Object) null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag((java.lang.Object) null);
        this.price = (android.widget.TextView) bindings[5];
        this.promote = (android.widget.TextView) bindings[6];
        this.skuPic = (android.widget.ImageView) bindings[1];
        this.skuPic.setTag((java.lang.Object) null);
        this.skuSpec = (android.widget.TextView) bindings[3];
        this.skuSpec.setTag((java.lang.Object) null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag((java.lang.Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the id that setProduct passes to notifyPropertyChanged. A wrong value type
        // fails the cast, and any other id returns false.
        if (60 == variableId) {
            setProduct((com.mivanix.mall.vo.common.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.mivanix.mall.vo.common.OrderProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so one rebind serves both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.vo.common.OrderProduct getProduct() {
        return mProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 when the product is null, and that 0 is still formatted into the count text.
        int productCount = 0;
        // Reads and resets the flags under the lock, so a setProduct during the view updates
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.vo.common.OrderProduct product = mProduct;
        java.lang.String productProductSkuDetail = null;
        java.lang.String countStringId = null;
        java.lang.String productImageUrl = null;
        java.lang.String productTitle = null;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setProduct give 0x1 & 0x3 = 1,
        // and the row is refreshed in full.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reads the fields only for a non-null product, so a null product leaves every
                // string null.
                if (product != null) {
                    // read product.productSkuDetail
                    productProductSkuDetail = product.productSkuDetail;
                    // read product.imageUrl
                    productImageUrl = product.imageUrl;
                    // read product.title
                    productTitle = product.title;
                    // read product.count
                    productCount = product.count;
                }


                // read @{@string/f_num(Product.count)}
                countStringId = count.getResources().getString(R.string.f_num, productCount);
        }
        // countStringId is computed whenever the first block runs, even for a null product. So the
        // count view shows f_num with 0 rather than nothing, and a product whose count is 3 gives
        // f_num formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, countStringId);
            // The image URL may be null and is passed on to bindImage unchanged.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, productImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuSpec, productProductSkuDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates order_product_item from the app module's R and builds this
        // binding for it.
        return android.databinding.DataBindingUtil.<OrderProductItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind for the tag check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_product_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderProductItemBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag, so a view that was already bound, whose tag
        // was cleared, or a view from another layout makes this throw.
        if (!"layout/order_product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mivanix.mall.order.databinding.OrderProductItemBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
