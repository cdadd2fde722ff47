/*
 * Inflates or adopts invited_fragment and exposes its back button, PullToRefreshLayout,
 * RecyclerView, select-all checkbox, agree button and loading bar as typed fields under a
 * FrameLayout root. Every creation path reaches the constructor through DataBindingUtil or through
 * bind, which first checks the root's layout tag. The constructor maps the tree into seven slots
 * and casts each one. mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

/**
 * Holds the views of invited_fragment. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class InvitedFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table for mapBindings. Slot 0 is the root, so the six ids fill 1 to 6,
        // matching the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.all_check, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    /**
     * Every bit set, so the binding reports pending work from creation. invalidateAll then
     * replaces this with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.Button agree;
    @NonNull
    public final android.widget.CheckBox allCheck;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.mivanix.mall.widget.PullToRefreshLayout swipeRefresh;

    public InvitedFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus six ids. A view type that differs from a field's type throws
        // ClassCastException on its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agree = (android.widget.Button) bindings[5];
        this.allCheck = (android.widget.CheckBox) bindings[4];
        this.back = (android.widget.ImageView) bindings[1];
        this.loading = (android.widget.ProgressBar) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout marker tag from the root. A second static bind on the same root then
        // throws RuntimeException because the tag check fails.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeRefresh = (com.mivanix.mall.widget.PullToRefreshLayout) bindings[2];
        setRootTag(root);
        // Leaves 0x1 set and schedules a rebind, so one pass with nothing to write follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings uses to read and zero the flags, so
            // neither update is lost to the other.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to store, and the answer is true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and zero happen in one locked block, so hasPendingBindings returns false as
            // soon as the pass begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InvitedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvitedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, so no parent layout params are applied. bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.invited_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static InvitedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InvitedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil resolving this layout to this binding class.
        return (InvitedFragmentBinding) DataBindingUtil.<InvitedFragmentBinding>inflate(inflater, R.layout.invited_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static InvitedFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag fails the check. Because equals is called on the constant, a
        // null tag yields this exception, not a NullPointerException.
        if (!"layout/invited_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new InvitedFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static InvitedFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
