/*
 * Inflates or adopts link_fragment and exposes its PullToRefreshLayout, RecyclerView, select-all
 * checkbox and invite button as typed fields under a LinearLayout root. Inflate overloads go
 * through DataBindingUtil or through bind, which verifies the root's layout tag before the
 * constructor maps five slots and casts them. mDirtyFlags, guarded by the instance lock, records
 * only whether a rebind is pending. executeBindings clears it and sets no view.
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
 * Holds the views of link_fragment. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class LinkFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot in the mapBindings array. The root takes slot 0, so the four ids use 1 to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.all_check, 3);
        sViewsWithIds.put(R.id.invite_friend, 4);
    }

    /**
     * All bits set at creation, so a rebind is pending before the constructor's invalidateAll
     * narrows this to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.CheckBox allCheck;
    @NonNull
    public final android.widget.Button inviteFriend;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.mivanix.mall.widget.PullToRefreshLayout swipeRefresh;

    public LinkFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root plus four ids. A mismatched view type makes its cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.allCheck = (android.widget.CheckBox) bindings[3];
        this.inviteFriend = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag. Calling the static bind again on this root then
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.swipeRefresh = (com.mivanix.mall.widget.PullToRefreshLayout) bindings[1];
        setRootTag(root);
        // Sets 0x1 and requests a rebind, giving one pass that has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as the read-and-clear in executeBindings, so the two cannot
            // interleave.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing inside the lock is what lets hasPendingBindings report false during and
            // after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the root has no parent layout params. bind checks its tag
        // afterwards.
        return bind(inflater.inflate(R.layout.link_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout to this class.
        return (LinkFragmentBinding) DataBindingUtil.<LinkFragmentBinding>inflate(inflater, R.layout.link_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LinkFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag compares unequal to the constant, so it is rejected here with the found tag
        // in the message.
        if (!"layout/link_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new LinkFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static LinkFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
