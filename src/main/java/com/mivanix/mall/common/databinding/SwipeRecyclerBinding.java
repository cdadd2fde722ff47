/*
 * Wraps the swipe_recycler layout, whose root is a pull-to-refresh container holding a
 * RecyclerView, in a typed object that exposes both views. The root takes slot 0 of the array that
 * mapBindings fills, and the recycler is found through a one-entry id map. Both the inflate and
 * bind overloads reach the constructor. With no variables, the remaining methods only manage the
 * dirty flag.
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

import com.mivanix.mall.common.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class SwipeRecyclerBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bitmask guarded by this object's monitor. It goes from -1 to 1 in the
     * constructor and to 0 in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;

    static {
        sIncludes = null;
        // Only recycler_view needs an id lookup, at slot 1. The root is located without one and
        // always occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public SwipeRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 2 gives slot 0 for the root PullToRefreshLayout and slot 1 for the
        // RecyclerView found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView)bindings[1];
        this.swipeRefresh = (PullToRefreshLayout)bindings[0];
        // Here the root is the refresh container, so that is the view whose marker tag is cleared
        // before setRootTag links the binding to it.
        this.swipeRefresh.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Writes the flag under the lock and requests the rebind after the lock is released.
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
     * The value is ignored and true is returned for any id, as there are no layout variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically with respect to invalidateAll; no views are changed.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SwipeRecyclerBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.swipe_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then delegates to bind so the marker tag check runs.
        return bind(inflater.inflate(com.mivanix.mall.im.R.layout.swipe_recycler, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static SwipeRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker passes. A null or different tag raises a
        // RuntimeException that shows the tag.
        if (!"layout/swipe_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SwipeRecyclerBinding(bindingComponent, view);
        }
    }
}
