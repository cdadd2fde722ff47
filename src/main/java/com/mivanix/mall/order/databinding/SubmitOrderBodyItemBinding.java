/*
 * Binds one order product to a row of views. Setting an item marks a dirty bit and requests a
 * rebind. executeBindings later reads the item's fields, formats count and price through string
 * resources, and pushes the results into the text and image views. The dirty bits in mDirtyFlags
 * are the state the setters and executeBindings share, and both sides read and change them only
 * under the object lock. Instances come from the static inflate or bind methods, which build the
 * binding on a view tree whose root carries the expected layout tag.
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

public class SubmitOrderBodyItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts; mapBindings takes it as the includes table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Only numLayout is found by id, into slot
        // 7, because no expression is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.order.R.id.num_layout, 7);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout commodityLayout;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final com.mivanix.mall.widget.PassiveNumLayout numLayout;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.ImageView skuPic;
    @NonNull
    public final android.widget.TextView skuSpec;
    @NonNull
    public final android.widget.TextView skuTitle;
    @NonNull
    public final android.widget.TextView warning;
    // variables
    @Nullable
    private boolean mFromBuy;
    @Nullable
    private com.mivanix.mall.vo.common.OrderProduct mItem;
    @Nullable
    private int mPosition;

    /**
     * mapBindings walks the tree once and fills 8 slots: 0 is the root, 1-6 are the bound views
     * found by their binding tags, and 7 is numLayout found by id. setTag(null) then clears the
     * binding tags on slots 0-6.
     */
    public SubmitOrderBodyItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // executeBindings calls bindImage through mBindingComponent. This check throws at
        // construction when no component is present, so the failure does not wait for the first
        // bind.
        ensureBindingComponentIsNotNull(com.mivanix.mall.binding.FragmentBindingAdapters.class);
        this.commodityLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.commodityLayout.setTag(null);
        this.num = (android.widget.TextView) bindings[5];
        this.num.setTag(null);
        this.numLayout = (com.mivanix.mall.widget.PassiveNumLayout) bindings[7];
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        this.skuPic = (android.widget.ImageView) bindings[1];
        this.skuPic.setTag(null);
        this.skuSpec = (android.widget.TextView) bindings[3];
        this.skuSpec.setTag(null);
        this.skuTitle = (android.widget.TextView) bindings[2];
        this.skuTitle.setTag(null);
        this.warning = (android.widget.TextView) bindings[6];
        this.warning.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, so the first rebind fills every bound view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x8. Because
                // executeBindings tests the mask 0x9, this bit alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for an unknown id. The casts throw
        // ClassCastException for a wrong type, and unboxing a null for id 36 or 57 throws
        // NullPointerException.
        if (39 == variableId) {
            setItem((com.mivanix.mall.vo.common.OrderProduct) variable);
        }
        else if (36 == variableId) {
            setFromBuy((boolean) variable);
        }
        else if (57 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 and asks for a rebind. A null item is accepted and binds count
     * 0, null texts and a visible warning.
     */
    public void setItem(@Nullable com.mivanix.mall.vo.common.OrderProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.vo.common.OrderProduct getItem() {
        return mItem;
    }
    public void setFromBuy(boolean FromBuy) {
        this.mFromBuy = FromBuy;
    }
    public boolean getFromBuy() {
        return mFromBuy;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass, and that bit is not cleared here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSale = false;
        java.lang.String stringFormatNum = null;
        int itemCount = 0;
        boolean itemIsPromotion = false;
        java.lang.String itemSalePrice = null;
        com.mivanix.mall.vo.common.OrderProduct item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemPromotionPrice = null;
        java.lang.String stringFormatRmb = null;
        java.lang.String itemUnSaleReason = null;
        java.lang.String itemProductSkuDetail = null;
        java.lang.String itemImageUrl = null;
        boolean notItemSale = false;

        // The mask 0x9 matches a new item (0x1) or invalidateAll (0x8). With a null item every
        // local keeps its default: count 0, strings null, booleans false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.sale
                    itemSale = item.isSale;
                    // read item.count
                    itemCount = item.count;
                    // read item.title
                    itemTitle = item.title;
                    // read item.unSaleReason
                    itemUnSaleReason = item.unSaleReason;
                    // read item.productSkuDetail
                    itemProductSkuDetail = item.productSkuDetail;
                    // read item.isPromotion
                    itemIsPromotion = item.isPromotion;
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
            // choose which price branch gets read below
            if((dirtyFlags & 0x9L) != 0) {
                // Bits 0x20 and 0x10 exist only in this local copy and decide which price field is
                // read below. For example, isPromotion true sets 0x20, so promotionPrice is read
                // and salePrice stays null. A null item leaves isPromotion false, which takes the
                // 0x10 branch.
                if(itemIsPromotion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read @string/f_num
            stringFormatNum = num.getResources().getString(R.string.f_num, itemCount);
            // read !item.sale
            notItemSale = !itemSale;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (item != null) {
                    // read item.promotionPrice
                    itemPromotionPrice = item.promotionPrice;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (item != null) {
                    // read item.salePrice
                    itemSalePrice = item.salePrice;
                }
        }

        // Picks the price string that the chosen branch filled and formats it with f_rmb. For
        // example, isPromotion false with salePrice "25.00" passes "25.00" from the 0x10 read. A
        // null item passes null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.isPromotion ? item.promotionPrice : item.salePrice
                java.lang.String itemIsPromotionItemPromotionPriceItemSalePrice = itemIsPromotion ? itemPromotionPrice : itemSalePrice;
                // read @string/f_rmb
                stringFormatRmb = price.getResources().getString(R.string.f_rmb, itemIsPromotionItemPromotionPriceItemSalePrice);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringFormatNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringFormatRmb);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, itemImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuSpec, itemProductSkuDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuTitle, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.warning, itemUnSaleReason);
            // The warning shows unSaleReason and is visible only when isSale is false, which
            // includes the case of a null item.
            com.mivanix.mall.binding.BindingAdapters.setVisible(this.warning, notItemSale);
        }
    }

    /**
     * Uses the default component. If that component is null, the constructor's check throws.
     */
    @NonNull
    public static SubmitOrderBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubmitOrderBodyItemBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.submit_order_body_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubmitOrderBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderBodyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned view is not attached to any
        // parent.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.submit_order_body_item, null, false), bindingComponent);
    }

    @NonNull
    public static SubmitOrderBodyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubmitOrderBodyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the actual tag in the message, when the root tag is not
        // this layout's tag, for example for a view inflated from a different layout.
        if (!"layout/submit_order_body_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitOrderBodyItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): item.isPromotion ? item.promotionPrice : item.salePrice == false
        flag 5 (0x20L): item.isPromotion ? item.promotionPrice : item.salePrice == true
    flag mapping end*/
}
