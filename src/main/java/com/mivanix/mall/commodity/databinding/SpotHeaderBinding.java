/*
 * Binds a header row layout's two text views to two strings, action and label. Each setter stores
 * its string, sets its own dirty bit (action 0x1, label 0x2) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the bits and clears them, then
 * rewrites a text view only when its own bit or the full-refresh bit is set. The factories inflate
 * spot_header or wrap an existing view that carries that layout's tag.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class SpotHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Both tables are null because every view this binding holds is located through its layout tag
     * and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    
    @NonNull
    public final TextView action;
    
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set so work is pending until the first pass; 0x4 sits inside both masks
     * used by executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mAction;
    @Nullable
    private String mLabel;

    public SpotHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root LinearLayout at 0, label at 1 and action at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.action = (TextView) bindings[2];
        this.action.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate sets only 0x4, which both the 0x5 and the 0x6 masks match, so both
            // texts are rewritten.
            mDirtyFlags = 0x4L;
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
        // Routes each known id to its setter; a value that is not a String throws
        // ClassCastException, and an unknown id returns false.
        if (1 == variableId) {
            setAction((String) variable);
        }
        else if (41 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Null is accepted and passed on to setText on the next pass.
     */
    public void setAction(@Nullable String Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getAction() {
        return mAction;
    }
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter racing this pass leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String action = mAction;
        java.lang.String label = mLabel;
        // For example, after only setLabel the flags are 0x2; 0x2 & 0x5 is 0, so action is
        // skipped, and 0x2 & 0x6 is nonzero, so label is written.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.action, action);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
        }
    }
    @NonNull
    public static SpotHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpotHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates spot_header and, given that layout, returns this binding type,
        // so the cast holds.
        return (SpotHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.spot_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SpotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpotHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.spot_header, null, false), bindingComponent);
    }
    @NonNull
    public static SpotHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpotHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for versions for different screen sizes
        final Object tag = view.getTag();
        // A null or foreign tag throws, so a view from another layout can't be bound here.
        if(!"layout/spot_header_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SpotHeaderBinding(bindingComponent, view);
    }
}
