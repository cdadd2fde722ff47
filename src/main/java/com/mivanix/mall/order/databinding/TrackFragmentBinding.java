/*
 * Turns a track_fragment view tree into typed view references, whether the tree is freshly
 * inflated or already exists. Every inflate and bind path ends in the constructor. The constructor
 * maps the views once, links the binding to its root and queues a first rebind. With no variables,
 * that rebind and any later one only reset the dirty flag.
 */
package com.mivanix.mall.order.databinding;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.order.R;

/**
 * Binds track_fragment, which declares no variables: a toolbar, the trace list and a spinner.
 */
public class TrackFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, so toolbar lands in slot
     * 1 and loading in slot 5, while slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's invalidateAll overwrites this -1 with 1, and executeBindings drops it to
     * 0, which hasPendingBindings then reports as no pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    public TrackFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers the root plus the five ids in sViewsWithIds, so bindings[5] is the
        // highest slot read below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.loading = (ProgressBar) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which bind checked against the layout tag, before
        // setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no variables to hold, the value is dropped and true comes back for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // The flag is read and cleared under the same lock that hasPendingBindings takes, so a
        // check never sees a stale nonzero value after this pass.
        synchronized (this) {
            long Key = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static TrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflater apply its layout params, and DataBindingUtil
        // returns the binding it built for the inflated layout.
        return (TrackFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.track_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TrackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the new root through bind so the
        // tag check still applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.track_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static TrackFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrackFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag is accepted; any other view, including
        // one with a null tag, throws and the message shows the tag it found.
        if ("layout/track_fragment_0".equals(view.getTag())) {
            return new TrackFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
