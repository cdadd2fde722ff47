/*
 * Connects the quote_product_item layout to one Commodity, whose subtitle, title and cover URL
 * fill two text views and an image. Callers get an instance through inflate or bind, then call
 * setCommodity directly or through setVariable. Each setter sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object's lock and pushes the
 * values into the views. The constructor's call to invalidateAll forces the first full pass, and
 * the image is loaded through the binding component's FragmentBindingAdapters.
 */
package com.mivanix.mall.commodity.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.vo.common.Commodity;

public class QuoteProductItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    
    public final TextView description;
    @NonNull
    
    public final ImageView image;
    @NonNull
    
    public final TextView title;
    @NonNull
    
    public final ConstraintLayout wrapper;
    /**
     * Holds the last value given to setCommodity; it stays null until then, and executeBindings
     * reads it on each pass.
     */
    @Nullable
    private Commodity mCommodity;
    // 0x1: commodity changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public QuoteProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four tagged views into slots 0 to 3. Each cast below reads the
        // slot that the layout assigned to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component was given, because executeBindings calls
        // bindImage through that component.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.description = (TextView) bindings[3];
        // The mapping tag is cleared once the view is captured, leaving the tag free for other
        // use.
        this.description.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.wrapper = (ConstraintLayout) bindings[0];
        this.wrapper.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the current commodity, which is null until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit. executeBindings tests the
                // mask 0x3, so either bit refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false and leaves the state unchanged, and
        // a value that is not a Commodity throws ClassCastException in the cast.
        if (17 == variableId) {
            setCommodity((Commodity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommodity(@Nullable Commodity Commodity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCommodity = Commodity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable matches, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Commodity getCommodity() {
        return mCommodity;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to super, so there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commodityCoverUrl = null;
        java.lang.String commoditySubtitle = null;
        java.lang.String commodityTitle = null;
        com.mivanix.mall.vo.common.Commodity commodity = mCommodity;
        // Example: after setCommodity alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // three values are read together. With a null commodity they stay null, the text views get
        // null text and bindImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (commodity != null) {
                        commoditySubtitle = commodity.subtitle;
                        commodityTitle = commodity.title;
                        commodityCoverUrl = commodity.coverUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, commoditySubtitle);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, commodityCoverUrl);
            TextViewBindingAdapter.setText(this.title, commodityTitle);
        }
    }
    @NonNull
    public static QuoteProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, which returns the binding built
        // for this layout; the cast relies on that.
        return (QuoteProductItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quote_product_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuoteProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root view to bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.quote_product_item, null, false), bindingComponent);
    }
    @NonNull
    public static QuoteProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuoteProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this class maps. Any other view is rejected here, before
        // any slot is read.
        if (!"layout/quote_product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuoteProductItemBinding(bindingComponent, view);
    }
}
