/*
 * Binds one product row of the cart list. An OrderProduct supplies the checkbox state, picture
 * URL, title, spec text, formatted price and an unsold-reason warning; a CartNode and a
 * ShopCartAdapter are kept only for forwarding checkbox clicks. Each setter records a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits, derives display values from
 * the item and pushes them to the views in one batch. The full-rebind bit 0x8 also attaches the
 * single click listener, and the factories refuse any root view that lacks this layout's tag.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.ui.cart.ShopCartAdapter;
import com.mivanix.mall.order.vo.CartNode;
import com.mivanix.mall.vo.common.OrderProduct;

public class CartMainItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guideline and numLayout carry no binding expression, so they are located by id at
        // indexes 7 and 8, after the seven tagged views at 0-6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.num_layout, 8);
    }
    @NonNull
    public final android.widget.CheckBox commodityCheckbox;
    @NonNull
    public final android.support.constraint.ConstraintLayout commodityLayout;
    @NonNull
    public final android.support.constraint.Guideline guideline;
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
    @Nullable
    private OrderProduct mItem;
    @Nullable
    private CartNode mNode;
    @Nullable
    private ShopCartAdapter mAdapter;
    /**
     * Created once in the constructor with source id 1 and attached on a full rebind; its clicks
     * reach _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes inside an OrderProduct show only after setItem is
        // called again.
        return false;
    }

    public CartMainItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: indexes 0-6 hold the tagged views and 7-8 hold the id lookups above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Required because the picture is bound through FragmentBindingAdapters on
        // mBindingComponent.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.commodityCheckbox = (android.widget.CheckBox) bindings[1];
        this.commodityCheckbox.setTag(null);
        this.commodityLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.commodityLayout.setTag(null);
        // Guideline and numLayout keep their tags, since they were found by id rather than by a
        // binding tag.
        this.guideline = (android.support.constraint.Guideline) bindings[7];
        this.numLayout = (com.mivanix.mall.widget.PassiveNumLayout) bindings[8];
        this.price = (android.widget.TextView) bindings[5];
        this.price.setTag(null);
        this.skuPic = (android.widget.ImageView) bindings[2];
        this.skuPic.setTag(null);
        this.skuSpec = (android.widget.TextView) bindings[4];
        this.skuSpec.setTag(null);
        this.skuTitle = (android.widget.TextView) bindings[3];
        this.skuTitle.setTag(null);
        this.warning = (android.widget.TextView) bindings[6];
        this.warning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the -1 initial flags with the full-rebind bit alone, so the first pass fills
        // every view and sets the listener.
        invalidateAll();
    }

    /**
     * Bits are 0x1 item, 0x2 node, 0x4 adapter and 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 already covers everything the other bits
                // would.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false; a value of the wrong type throws on the cast.
            if (39 == variableId) {
                setItem((OrderProduct)variable);
            }
            else if (50 == variableId) {
                setNode((CartNode)variable);
            }
            else if (2 == variableId) {
                setAdapter((ShopCartAdapter)variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable OrderProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x9 mask, so a new item refreshes all seven item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public OrderProduct getItem() {
        return mItem;
    }
    public void setNode(@Nullable CartNode Node) {
        this.mNode = Node;
        synchronized(this) {
            // The node bit here and the adapter bit below appear in no mask, so neither changes a
            // view; both are only read when the checkbox is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public CartNode getNode() {
        return mNode;
    }
    public void setAdapter(@Nullable ShopCartAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShopCartAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the setters' lock, so bits set during the pass carry over to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundPropsBindImageImageUrl = null;
        java.lang.String itemProductSkuDetail = null;
        boolean itemIsChecked = false;
        java.lang.String priceAndroidStringsF_rmb = null;
        // Fields are read once into locals, so every view in this pass sees the same item.
        com.mivanix.mall.vo.common.OrderProduct item = mItem;
        com.mivanix.mall.order.vo.CartNode node = mNode;
        java.lang.String itemBuyPrice = null;
        boolean SetVisibleWarningIn = false;
        java.lang.String itemUnSaleReason = null;
        java.lang.String skuTitleItemTitle = null;
        boolean itemIsSale = false;
        com.mivanix.mall.order.ui.cart.ShopCartAdapter adapter = mAdapter;

        // Mask 0x9 means the item changed or a full rebind is due; the raw reads and the derived
        // price and visibility are all computed inside it.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its default: unchecked, null texts and isSale
                // false.
                if (item != null) {
                    // read item.imageUrl
                    boundPropsBindImageImageUrl = item.imageUrl;
                    // read item.productSkuDetail
                    itemProductSkuDetail = item.productSkuDetail;
                    // read item.buyPrice
                    itemBuyPrice = item.buyPrice;
                    // read item.isChecked
                    itemIsChecked = item.isChecked;
                    // read item.title
                    skuTitleItemTitle = item.title;
                    // read item.isSale
                    itemIsSale = item.isSale;
                    // read item.unSaleReason
                    itemUnSaleReason = item.unSaleReason;
                }


                // the warning is shown when the item is not on sale
                SetVisibleWarningIn = !itemIsSale;
                // read @string/f_rmb
                priceAndroidStringsF_rmb = price.getResources().getString(R.string.f_rmb, itemBuyPrice);
        }
        // Same mask as above, so reads and writes happen together and no view is left showing data
        // from an older item.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commodityCheckbox, itemIsChecked);
            // The price text is the f_rmb format resource filled with buyPrice, looked up through
            // the price view's own resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceAndroidStringsF_rmb);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuPic, boundPropsBindImageImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuSpec, itemProductSkuDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuTitle, skuTitleItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.warning, itemUnSaleReason);
            // Text is set before visibility. If isSale is true the warning is hidden; if it is
            // false the reason is shown. A null item also leaves isSale false, so the warning
            // becomes visible with null text.
            com.mivanix.mall.binding.BindingAdapters.setVisible(this.warning, SetVisibleWarningIn);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full rebind; later item changes keep the instance
            // already attached.
            this.commodityCheckbox.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads adapter and node at click time; without an adapter the click is ignored. Unlike
        // the shop header row, the click goes to onProductCheckClick, and a null node is passed as
        // is.
        ShopCartAdapter adapter = mAdapter;
        CartNode node = mNode;
        if (adapter != null) {
            adapter.onProductCheckClick(view, node);
        }
    }

    public static @NonNull CartMainItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartMainItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CartMainItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.cart_main_item, root, attachToRoot, bindingComponent);
    }
    public static @NonNull CartMainItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartMainItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind still checks the tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.cart_main_item, null, false), bindingComponent);
    }
    public static @NonNull CartMainItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull CartMainItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout is refused with the tag it carried.
        if (!"layout/cart_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartMainItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): node
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
