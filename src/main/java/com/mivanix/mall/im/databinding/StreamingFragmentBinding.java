/*
 * Wraps the bare streaming_fragment root, a FrameLayout with no views found by id and no
 * variables. The constructor maps the single root slot, clears its tag and records the binding on
 * it; the inflate overloads and bind reach the constructor only after checking the root tag. The
 * dirty flag only marks a pending pass, which executeBindings clears.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Binds the bare streaming_fragment root. It has no child views with ids and no variables.
 */
public class StreamingFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids registered, mapBindings fills only slot 0 with the root, matching the count of 1
     * passed to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Replaced with 0x1 by the constructor's invalidateAll and cleared to 0 by executeBindings;
     * hasPendingBindings reports any non-zero value.
     */
    private long mDirtyFlags = -1L;

    public StreamingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // After this clear, the root no longer carries the tag that bind checks, so binding the
        // same view again through this class throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and resets the flags under this lock, so this write cannot be lost
        // in between.
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is looked up in the im module's R, and the parent is attached only when
        // attachToRoot is true.
        return DataBindingUtil.<StreamingFragmentBinding>inflate(inflater, com.mivanix.mall.im.R.layout.streaming_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StreamingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.im.R.layout.streaming_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StreamingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StreamingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not this layout's untouched root throws here, before a binding is
        // built.
        if (!"layout/streaming_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StreamingFragmentBinding(bindingComponent, view);
    }
}
