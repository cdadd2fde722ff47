/*
 * Binds the order_state_action_item layout, whose root is a FlexboxLayout exposed as actionLayout,
 * and declares no data variables. A binding comes from one of the inflate overloads or from bind.
 * The overloads either go through DataBindingUtil or inflate the view and hand it to bind, and
 * bind checks the root's tag before constructing. The dirty-flag cycle still runs: the constructor
 * marks the single flag and requests a rebind, and executeBindings only clears the flags because
 * nothing is written to the view.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.app.R;

public class OrderStateActionItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FlexboxLayout actionLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x1 and
     * executeBindings resets it to 0, so hasPendingBindings is true only between those two steps.
     */
    private long mDirtyFlags = -1L;

    public OrderStateActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 means the array holds only the root at index 0, since there are no includes
        // and no id map to collect anything else.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.actionLayout = (FlexboxLayout) bindings[0];
        // Clears the layout tag that mapBindings read, before setRootTag records this binding on
        // the root view.
        this.actionLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderStateActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderStateActionItemBinding>inflate(inflater, R.layout.order_state_action_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.order_state_action_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateActionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout or carrying no tag; for an untagged view the
        // message ends with null.
        if (!"layout/order_state_action_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateActionItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
