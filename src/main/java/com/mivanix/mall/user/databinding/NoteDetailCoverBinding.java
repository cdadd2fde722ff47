/*
 * Gives typed access to the inflated note_detail_cover layout, whose root is an ImageView. The
 * inflate overloads and bind all lead to the constructor after the root's layout tag has been
 * checked. The constructor maps the root, clears its layout tag, attaches the binding and requests
 * a rebind. The layout has no variables, so nothing is set on the ImageView here, and
 * executeBindings only consumes the pending flag.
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
 * Holds the views of note_detail_cover. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class NoteDetailCoverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The constructor's invalidateAll sets this to 0x1, so the initial -1 is overwritten before
     * any rebind runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.ImageView mboundView0;

    public NoteDetailCoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is requested and the root ImageView lands at index 0, the only entry read
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // The tag checked by bind is removed here, so binding this view a second time fails the
        // tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending pass. hasPendingBindings stays true until executeBindings
            // zeroes the flags.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset inside one lock so that a concurrent invalidateAll is
            // not lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NoteDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoteDetailCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and no attach yields a detached root, which bind then checks
        // and wraps.
        return bind(inflater.inflate(R.layout.note_detail_cover, null, false), bindingComponent);
    }

    @NonNull
    public static NoteDetailCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoteDetailCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true, the parent receives the inflated view; the cast relies on this
        // layout producing a NoteDetailCoverBinding.
        return (NoteDetailCoverBinding) DataBindingUtil.<NoteDetailCoverBinding>inflate(inflater, R.layout.note_detail_cover, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static NoteDetailCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws RuntimeException with the actual tag in the message.
        if (!"layout/note_detail_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new NoteDetailCoverBinding(bindingComponent, view);
    }

    @NonNull
    public static NoteDetailCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
