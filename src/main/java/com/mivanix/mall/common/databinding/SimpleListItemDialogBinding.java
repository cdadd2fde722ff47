/*
 * Wraps the simple_list_item_dialog layout in a typed object that exposes a title TextView, a
 * close ImageView and a RecyclerView under a ConstraintLayout root. A static id map assigns each
 * of the three views an array slot, mapBindings fills the slots from the inflated tree, and the
 * constructor casts them into fields. The inflate and bind overloads all reach the constructor.
 * There are no variables, so the remaining methods only set, test or clear the dirty flag.
 */
package com.mivanix.mall.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.zibin.luban.R;

public class SimpleListItemDialogBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView close;
    /**
     * Pending-work bitmask, accessed under the object's monitor. invalidateAll sets it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    static {
        sIncludes = null;
        // The ids come from two different R classes: title from one, close and recyclerView from
        // the common module. Their slots are 1, 2 and 3, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mivanix.mall.common.R.id.close, 2);
        sViewsWithIds.put(com.mivanix.mall.common.R.id.recyclerView, 3);
    }

    public SimpleListItemDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root ConstraintLayout, 1 title, 2 close and 3 recyclerView. The
        // casts below must follow the same numbering as the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.close = (ImageView)bindings[2];
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Removes the marker tag that bind verified from the root; setRootTag then links the
        // binding to it.
        this.rootLayout.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.title = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks all bindings dirty under the lock, then schedules a rebind outside it.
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
     * The layout has no variables, so every id returns true and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in a single locked step; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both inflate paths use the layout from the im module's R class, while some of the view
        // ids come from elsewhere.
        return (SimpleListItemDialogBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.simple_list_item_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then runs bind so the marker tag is checked.
        return bind(inflater.inflate(com.mivanix.mall.im.R.layout.simple_list_item_dialog, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static SimpleListItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleListItemDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the tag unless the view carries exactly this layout's
        // marker; a null tag also fails.
        if (!"layout/simple_list_item_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SimpleListItemDialogBinding(bindingComponent, view);
        }
    }
}
