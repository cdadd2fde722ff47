/*
 * Wraps a layout whose root view is a single RecyclerView, exposed as recyclerView. Each static
 * inflate and bind factory ends in the constructor, which maps the root, attaches the binding to
 * it and schedules a rebind. The layout has no variables, so the dirty bit mask is the only state
 * and a rebind only clears it. Adapters and layout managers must be set on recyclerView by
 * callers, because this class never touches it after construction.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.app.R;

public class OrderRecyclerItemBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root RecyclerView is the only view kept, in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    public OrderRecyclerItemBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        super(bindingComponent, root, 0);
        // A one-slot array, since the root is the RecyclerView itself.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the layout tag that bind checks, so binding this view again throws.
        this.recyclerView.setTag((java.lang.Object) null);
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
        // Returns true for any id while storing nothing, since the layout declares no variables.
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
        // Resets the flags under the lock, and no view is touched afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.view.ViewGroup root, final boolean attachToRoot, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates order_recycler_item from the imported app module R through DataBindingUtil.
        return android.databinding.DataBindingUtil.<OrderRecyclerItemBinding>inflate(inflater, R.layout.order_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding inflate(@NonNull final android.view.LayoutInflater inflater, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.order_recycler_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding bind(@NonNull final android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.mivanix.mall.order.databinding.OrderRecyclerItemBinding bind(@NonNull final android.view.View view, @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's tag passes. Anything else, such as a view
        // already bound, throws with the tag it found.
        if (!"layout/order_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.mivanix.mall.order.databinding.OrderRecyclerItemBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
