/*
 * Binds a SKU selection dialog layout to two inputs: a SkuSaleAttr spec and a boolean supply flag.
 * Each setter stores its value, sets its own dirty bit (spec 0x1, supply 0x2) and requests a
 * rebind, while invalidateAll sets 0x4 to mean "refresh everything". executeBindings later takes a
 * snapshot of the bits and clears them under the lock, then writes only the views tied to the bits
 * that were set. The spec drives the image, the name text and the inventory text, and supply
 * drives the confirm button's label and enabled state. Instances come from the inflate or bind
 * factories, which require the root view to carry the sku_dialog layout tag.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.SkuSaleAttr;
import com.mivanix.mall.widget.NumLayout;

public class SkuDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of views that have no bound expression to their slots (5 to 14) in the bindings
     * array, so the constructor can find them by id; slots 0 to 4 hold the tagged views that get
     * values bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layer, 5);
        // The close, add_cart and buy_now ids come from the app module's R class, and the other
        // ids come from this module's R class.
        sViewsWithIds.put(com.mivanix.mall.app.R.id.close, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.promote, 8);
        sViewsWithIds.put(R.id.header_line, 9);
        sViewsWithIds.put(R.id.spec_layout, 10);
        sViewsWithIds.put(R.id.num_layout, 11);
        sViewsWithIds.put(R.id.operate_layout, 12);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.add_cart, 13);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.buy_now, 14);
    }
    
    @NonNull
    public final TextView addCart;
    
    @NonNull
    public final TextView buyNow;
    
    @NonNull
    public final ImageView close;
    
    @NonNull
    public final Button confirm;
    
    @NonNull
    public final Guideline headerLine;
    
    @NonNull
    public final TextView inventory;
    
    @NonNull
    public final View layer;
    
    @NonNull
    public final NumLayout numLayout;
    
    @NonNull
    public final LinearLayout operateLayout;
    
    @NonNull
    public final TextView price;
    
    @NonNull
    public final TextView promote;
    
    @NonNull
    public final ImageView skuImage;
    
    @NonNull
    public final TextView skuName;
    
    @NonNull
    public final ConstraintLayout skuWrapper;
    
    @NonNull
    public final FlexboxLayout specLayout;
    /**
     * Starts with all bits set (-1) so the binding reports pending work until the first
     * executeBindings; bit 0x1 means spec changed, 0x2 means supply changed and 0x4 means a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SkuSaleAttr mSpec;
    @Nullable
    private boolean mSupply;

    public SkuDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills a 15-slot array, placing each tagged view at its slot
        // and each id-only view at the slot given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fails at construction if the component can't supply FragmentBindingAdapters, which
        // executeBindings needs to load the SKU image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.addCart = (TextView) bindings[13];
        this.buyNow = (TextView) bindings[14];
        this.close = (ImageView) bindings[6];
        this.confirm = (Button) bindings[4];
        // The bound views have their layout marker tags cleared once they are located, which
        // leaves their tags free for other uses.
        this.confirm.setTag(null);
        this.headerLine = (Guideline) bindings[9];
        this.inventory = (TextView) bindings[2];
        this.inventory.setTag(null);
        this.layer = (View) bindings[5];
        this.numLayout = (NumLayout) bindings[11];
        this.operateLayout = (LinearLayout) bindings[12];
        this.price = (TextView) bindings[7];
        this.promote = (TextView) bindings[8];
        this.skuImage = (ImageView) bindings[1];
        this.skuImage.setTag(null);
        this.skuName = (TextView) bindings[3];
        this.skuName.setTag(null);
        this.skuWrapper = (ConstraintLayout) bindings[0];
        this.skuWrapper.setTag(null);
        this.specLayout = (FlexboxLayout) bindings[10];
        setRootTag(root);
        // Schedules a first full pass so every bound view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both the 0x5 mask and the 0x6 mask, so one full invalidate refreshes
            // the spec views and the confirm button together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings counts as pending, including the initial
            // 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout doesn't declare returns false so the caller can tell the variable was
        // ignored; for the supply id a null Boolean fails on unboxing.
        if (69 == variableId) {
            setSpec((SkuSaleAttr) variable);
        }
        else if (75 == variableId) {
            setSupply((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field change callbacks never mark anything
        // dirty.
        return false;
    }

    /**
     * A null spec is accepted; the next pass then formats the texts with a null name and a count
     * of 0 and hands a null URL to bindImage.
     */
    public void setSpec(@Nullable SkuSaleAttr Spec) {
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners right away, but the views change only when the scheduled
        // rebind runs executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public SkuSaleAttr getSpec() {
        return mSpec;
    }
    public void setSupply(boolean Supply) {
        this.mSupply = Supply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public boolean getSupply() {
        return mSupply;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset inside one lock, so a setter that runs during this pass
        // sets its bit on the fresh zero and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SkuSaleAttr spec = mSpec;
        java.lang.String specProductSkuDetail = null;
        java.lang.String skuNameResourcesGetStringR0PropstringSkuSelectedPropertySpecProductSkuDetailAndroidStringSkuSelected = null;
        boolean supply = mSupply;
        java.lang.String inventoryResourcesGetStringR0PropstringFInventoryPropertySpecStoreCount = null;
        java.lang.String confirmResourcesGetStringPropbooleanR2PropstringConfirmElsePropstringNoSupply = null;
        java.lang.String specImageUrl = null;
        int specStoreCount = 0;

        // The 0x5 mask is the spec bit or the full-refresh bit. For example, after only setSpec
        // the flags are 0x1, so this block runs and the supply block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null spec the locals keep null, null and 0, and the two format strings are
            // still built, so the texts are rewritten rather than left showing the previous SKU.
            if (spec != null) {
                // read spec.productSkuDetail
                specProductSkuDetail = spec.productSkuDetail;
                // read spec.imageUrl
                specImageUrl = spec.imageUrl;
                // read spec.storeCount
                specStoreCount = spec.storeCount;
            }
            // read skuName.getResources().getString(R.string.sku_selected, spec.productSkuDetail)
            skuNameResourcesGetStringR0PropstringSkuSelectedPropertySpecProductSkuDetailAndroidStringSkuSelected = skuName.getResources().getString(R.string.sku_selected, specProductSkuDetail);
            // read inventory.getResources().getString(R.string.f_inventory, spec.storeCount)
            inventoryResourcesGetStringR0PropstringFInventoryPropertySpecStoreCount = inventory.getResources().getString(R.string.f_inventory, specStoreCount);
        }
        // The 0x6 mask is the supply bit or the full-refresh bit, so a spec-only change leaves the
        // confirm button untouched.
        if ((dirtyFlags & 0x6L) != 0) {



            // The 0x10 and 0x8 bits record which branch was taken; nothing later in this method
            // reads them.
            if(supply) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // read supply ? confirm.getResources().getString(R.string.confirm) : confirm.getResources().getString(R.string.no_supply)
            confirmResourcesGetStringPropbooleanR2PropstringConfirmElsePropstringNoSupply = (supply) ? (confirm.getResources().getString(R.string.confirm)) : (confirm.getResources().getString(R.string.no_supply));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The enabled state follows the same flag as the label, so the button can't be pressed
            // while it shows the no_supply text; for example, supply false gives disabled plus
            // no_supply.
            this.confirm.setEnabled(supply);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, confirmResourcesGetStringPropbooleanR2PropstringConfirmElsePropstringNoSupply);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inventory, inventoryResourcesGetStringR0PropstringFInventoryPropertySpecStoreCount);
            // The image goes through the binding component's FragmentBindingAdapters rather than a
            // static adapter, which is why the constructor checks that the component is present.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.skuImage, specImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skuName, skuNameResourcesGetStringR0PropstringSkuSelectedPropertySpecProductSkuDetailAndroidStringSkuSelected);
        }
    }
    @NonNull
    public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the app module's sku_dialog layout and, given that layout,
        // returns this binding type, so the cast holds.
        return (SkuDialogBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.sku_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.sku_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SkuDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SkuDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for versions for different screen sizes
        final Object tag = view.getTag();
        // Any other tag, including null on a view that carries no layout tag, throws, so bind
        // refuses views inflated from a different layout.
        if(!"layout/sku_dialog_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SkuDialogBinding(bindingComponent, view);
    }
}
