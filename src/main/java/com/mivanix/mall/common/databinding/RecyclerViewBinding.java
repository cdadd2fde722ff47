/*
 * Wraps the recycler_view layout, whose root is itself a RecyclerView, in a typed object that
 * exposes that view as recyclerView. Instances come from the inflate overloads, which inflate the
 * layout, or from bind on a view that is already inflated. Both paths end in the constructor,
 * which maps the views and marks everything pending. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings only keep the dirty flag that hasPendingBindings
 * reports.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.im.R;

public class RecyclerViewBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work, read and written only under this object's monitor. Any nonzero
     * value means a rebind is pending; the constructor's call to invalidateAll replaces the
     * initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a one-slot array. Because there is no id map, slot 0 holds the root
        // view, which is why the cast below targets RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView)bindings[0];
        // Clears the layout marker tag that bind checked, then setRootTag associates this binding
        // with the root view.
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // The flag is written under the lock, but requestRebind runs after the lock is released.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so the value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so hasPendingBindings reports false
     * afterwards. Nothing else is applied.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerViewBinding)DataBindingUtil.inflate(inflater, R.layout.recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.recycler_view, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted. A null or foreign tag throws;
        // for example, a view with no tag gives a message ending in "null".
        if (!"layout/recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RecyclerViewBinding(bindingComponent, view);
        }
    }
}
