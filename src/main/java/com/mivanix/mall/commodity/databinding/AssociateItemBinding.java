/*
 * Shows a nullable label string in the one TextView of the associate_item layout. setLabel records
 * the value, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, then writes the label through TextViewBindingAdapter when bit 1 or bit 2
 * is set. Unlike the bindings that load images, it needs no custom binding component. Every
 * inflate and bind overload ends in the constructor, which maps the root view and schedules a
 * first full bind.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.commodity.R;

public class AssociateItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView spot;

    @Nullable
    private String mLabel;

    /**
     * Bit 1 tracks label changes and bit 2 a full refresh; the initial -1 has all bits set, so
     * nothing is skipped before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AssociateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.spot = ((TextView) bindings[0]);
        this.spot.setTag(null);

        this.setRootTag(root);
        // Forces a first pass even if setLabel is never called, in which case a null label is
        // passed to the view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the single id recognised; other ids return false without touching the label.
        if (41 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of this binding are told of the change to id 41 before the rebind is queued.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setLabel
            // from being lost, because its bit lands after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = mLabel;
        // With flags 2 from invalidateAll, 2 & 3 is 2, so the text is set; a later pass with no
        // changes sees 0 and skips.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.spot, Label);
        }
    }

    @NonNull
    public static AssociateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssociateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AssociateItemBinding>inflate(inflater, R.layout.associate_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssociateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.associate_item, null, false), bindingComponent);
    }

    @NonNull
    public static AssociateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssociateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/associate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssociateItemBinding(bindingComponent, view);
    }
}
