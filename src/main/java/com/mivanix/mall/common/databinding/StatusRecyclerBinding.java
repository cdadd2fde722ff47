/*
 * Wraps the status_recycler layout in a typed object that exposes a pull-to-refresh container, the
 * RecyclerView inside it and a ProgressBar, under a ConstraintLayout root. The static id map
 * places those three views in array slots 1 to 3, and the constructor reads them back after
 * mapBindings walks the inflated tree. The inflate and bind overloads both end in the constructor.
 * With no variables, setVariable, onFieldChange and executeBindings only maintain the flag behind
 * hasPendingBindings.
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
import android.widget.ProgressBar;

import com.mivanix.mall.common.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class StatusRecyclerBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressBar loading;
    /**
     * Dirty bitmask under the object's monitor. Any nonzero value means pending work; the
     * constructor's call to invalidateAll replaces the initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;

    static {
        sIncludes = null;
        // The id lookups use the common module's R, giving swipe_refresh slot 1, recycler_view
        // slot 2 and loading slot 3. Slot 0 holds the root, so the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public StatusRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slots map back as: 0 is the root ConstraintLayout, 1 swipeRefresh, 2 recyclerView
        // and 3 loading. Adding a view to the id map means raising this count and adding a cast.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (ProgressBar)bindings[3];
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Strips the layout marker tag from the root after bind's check, and setRootTag then
        // associates the binding with it.
        this.rootLayout.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.swipeRefresh = (PullToRefreshLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Sets the flag while holding the lock; the rebind request follows after the lock is
        // released.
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
     * Returns true for every id and discards the value, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings turns false; no view is updated.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the im module's R, while the view ids above come from the
        // common module's R.
        return (StatusRecyclerBinding)DataBindingUtil.inflate(inflater, com.mivanix.mall.im.R.layout.status_recycler, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind so the
        // marker is verified.
        return bind(inflater.inflate(com.mivanix.mall.im.R.layout.status_recycler, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static StatusRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StatusRecyclerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this exact marker tag, or having a null tag, is rejected with a
        // RuntimeException that includes the tag value.
        if (!"layout/status_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new StatusRecyclerBinding(bindingComponent, view);
        }
    }
}
