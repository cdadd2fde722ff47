/*
 * Binds a search screen layout holding two recycler lists to a single boolean, associate, so that
 * one list is shown and the other hidden. setAssociate records dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes a snapshot of the bits and clears
 * them, then, if either bit is set, passes associate to associateRecycler and its negation to
 * spotRecycler through BindingAdapters.showHide. The back, search edit and search views are only
 * located for callers; nothing here binds values to them.
 */
package com.mivanix.mall.commodity.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.widget.ClearEditText;

public class SpotFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(com.mivanix.mall.commodity.R.id.search_edit, 4);
        sViewsWithIds.put(com.mivanix.mall.commodity.R.id.search, 5);
    }

    @NonNull
    public final RecyclerView associateRecycler;
    @NonNull
    public final ImageView back;
    /**
     * The root LinearLayout is kept private because it only needs its marker tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView search;
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final RecyclerView spotRecycler;
    /**
     * Starts with all bits set so work is pending until the first pass; 0x1 means associate
     * changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private boolean mAssociate;

    public SpotFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array: three tagged views plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.associateRecycler = (RecyclerView) bindings[2];
        this.associateRecycler.setTag(null);
        this.back = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search = (TextView) bindings[5];
        this.searchEdit = (ClearEditText) bindings[4];
        this.spotRecycler = (RecyclerView) bindings[1];
        this.spotRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass applies the default associate of
            // false: associateRecycler gets false and spotRecycler gets true.
            mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted here; a null Boolean for it fails on unboxing, and any other id
        // returns false.
        if (5 == variableId) {
            setAssociate((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is stored before its bit is set, so the rebind that the bit triggers reads the new
     * value.
     */
    public void setAssociate(boolean Associate) {
        this.mAssociate = Associate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public boolean getAssociate() {
        return mAssociate;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean associate = mAssociate;
        boolean associateBoolean01 = false;

        // The negation is computed here so that, for example, associate true gives
        // associateRecycler true and spotRecycler false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (associate) {
                associateBoolean01 = false;
            } else {
                associateBoolean01 = true;
            }
        }
        // Both lists are updated in the same pass, so they always receive opposite values and
        // never switch one at a time.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mivanix.mall.binding.BindingAdapters.showHide(this.associateRecycler, associate);
            com.mivanix.mall.binding.BindingAdapters.showHide(this.spotRecycler, associateBoolean01);
        }
    }

    @NonNull
    public static SpotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the spot_fragment layout and, given that layout, returns this
        // binding type, so the cast holds.
        return (SpotFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.spot_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.spot_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SpotFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpotFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string ending in "_0" for versions for different screen sizes
        final Object tag = view.getTag();
        // A missing or different tag throws, so this binding is only ever built over a
        // spot_fragment root.
        if (!"layout/spot_fragment_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SpotFragmentBinding(bindingComponent, view);
    }
}
