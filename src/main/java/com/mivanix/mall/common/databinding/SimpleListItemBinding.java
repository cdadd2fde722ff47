/*
 * Wraps the simple_list_item layout, whose root is a single TextView, in a typed object that
 * exposes that view as item. The inflate overloads inflate the layout, bind attaches to a view
 * that is already inflated, and both reach the constructor, which maps the root and marks bindings
 * pending. No variables are declared, so setVariable, onFieldChange and executeBindings only keep
 * the dirty flag that hasPendingBindings checks.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.im.R;

public class SimpleListItemBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bitmask guarded by this object's monitor. It starts at -1 and the constructor's call
     * to invalidateAll resets it to 1; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView item;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SimpleListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 and no id map means the array's only slot is the root, so slot 0 is cast to
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.item = (TextView)bindings[0];
        // Drops the layout marker tag from the root once bind has verified it; setRootTag then
        // ties the binding to that view.
        this.item.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Sets the flag under the lock and calls requestRebind outside it.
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
     * Accepts any id and ignores the value, always returning true, since the layout has no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags in one locked step; after this, hasPendingBindings returns false until the
     * next invalidateAll.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimpleListItemBinding)DataBindingUtil.inflate(inflater, R.layout.simple_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent so the view is not attached, then passes it through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.simple_list_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static SimpleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Anything else, null included, causes a
        // RuntimeException quoting the tag it found.
        if (!"layout/simple_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SimpleListItemBinding(bindingComponent, view);
        }
    }
}
