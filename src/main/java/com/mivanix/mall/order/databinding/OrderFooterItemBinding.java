/*
 * Wraps a layout whose root view is a single TextView, exposed as footerText. The static inflate
 * and bind factories all end in the constructor. The constructor maps that one view, attaches the
 * binding to it and schedules a rebind. With no variables and no expressions, the dirty bit mask
 * is the only state, a rebind just clears it, and this class never writes to footerText.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.order.R;

public class OrderFooterItemBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView footerText;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public OrderFooterItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        super(bindingComponent, root, 0);
        // One slot only: index 0 is the root, which is the TextView itself.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.footerText = (android.widget.TextView) bindings[0];
        // Clears the layout tag that bind checks, so binding the same view a second time throws.
        this.footerText.setTag((java.lang.Object) null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id is reported as set and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock. Nothing else follows because no view is bound to
        // data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the imported order module R, unlike the other item
        // bindings, which use the app module's R.
        return android.databinding.DataBindingUtil.<OrderFooterItemBinding>inflate(inflater, R.layout.order_footer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.order_footer_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderFooterItemBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag, for example a view already bound, and
        // reports the tag it found.
        if (!"layout/order_footer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mivanix.mall.order.databinding.OrderFooterItemBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
