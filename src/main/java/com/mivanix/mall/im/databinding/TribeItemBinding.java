/*
 * Connects a row view to one Tribe and writes the tribe's name into the name TextView. The
 * constructor maps the row's views into three slots, clears their binding tags and calls
 * invalidateAll, so the first rebind writes the text even if no tribe is ever set. setTribe and
 * setVariable set the tribe bit and request a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and applies the text. The static inflate and bind methods create
 * instances, and bind first checks the root view's tag.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.Tribe;

/**
 * Binds one group row: a fixed group icon and the group's name, read from a single Tribe variable.
 */
public class TribeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon needs an id lookup; views carrying expressions are matched through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the bound name text; only the icon is found by id.
        sViewsWithIds.put(R.id.icon, 2);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView name;
    @Nullable
    private Tribe mTribe;
    /**
     * Every bit is set until the constructor's invalidateAll replaces this with the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1L;

    public TribeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the name, 2 the icon. The casts below depend on
        // this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding marker on each matched view so the tag no longer identifies it.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // Schedules the first pass, so the name is written even when no tribe is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and clears the flags under the same lock, so a mark made here is
        // either seen by that pass or kept for the next one.
        synchronized (this) {
            // Bit 0x2 means full refresh and bit 0x1 means the tribe changed.
            mDirtyFlags = 0x2L;
        }
        // Only asks for a pass; the text is written later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-refresh bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the tribe's leaves this false, so a caller can tell the layout has no
        // such variable.
        boolean variableSet = true;
        // 81 is BR.tribe.
        if (81 == variableId) {
            setTribe((Tribe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTribe(@Nullable Tribe Tribe) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // tribe.
        this.mTribe = Tribe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding for the tribe's id.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public Tribe getTribe() {
        return mTribe;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a Tribe shows only after setTribe
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one step means a setTribe that arrives during this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.im.domain.Tribe tribe = mTribe;
        java.lang.String tribeName = null;

        // Either bit, 0x1 or 0x2, makes the name be read. Example: flags 0x2 right after
        // construction with no tribe leave tribeName null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tribe != null) {
                    // read tribe.name
                    tribeName = tribe.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tribe writes null text, so a reused row does not keep the previous name.
            TextViewBindingAdapter.setText(this.name, tribeName);
        }
    }

    @NonNull
    public static TribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates tribe_item with the given parent for layout parameters, and attaches it only
        // when attachToRoot is true.
        return DataBindingUtil.<TribeItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.tribe_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TribeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters from XML are not applied.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.tribe_item, null, false), bindingComponent);
    }
    @NonNull
    public static TribeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from tribe_item is rejected with an exception before any slot is
        // cast.
        if (!"layout/tribe_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TribeItemBinding(bindingComponent, view);
    }
}
