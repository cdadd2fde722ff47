/*
 * Gives typed access to the commodity_detail_spec layout: a LinearLayout root and the TextView
 * spec_text. That text is not set here, so callers write into specText directly. The static
 * inflate and bind methods all reach the constructor. bind first checks the root's layout tag, and
 * the constructor maps the views, clears that tag and schedules one rebind pass. The pass only
 * consumes the dirty flags under the object's lock.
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
import com.mivanix.mall.commodity.R;

/**
 * Binds commodity_detail_spec: the chosen specification text. No variables.
 */
public class CommodityDetailSpecBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // spec_text is placed at index 1 of the mapBindings array, after the root at index 0.
        sViewsWithIds.put(R.id.spec_text, 1);
    }
    // views
    @NonNull
    public final TextView specText;
    @NonNull
    private final LinearLayout mboundView0;
    // variables

    public CommodityDetailSpecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root and the single view with an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are mapped the root's layout tag is cleared, so binding the same view
        // again throws in bind.
        this.mboundView0.setTag(null);
        this.specText = (TextView) bindings[1];
        // Attaches this binding to the root view, so the binding can be retrieved from the view.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables of its own to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings has cleared the flags. Before the
            // constructor's invalidateAll the value is all ones, so it is also true then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and the value is dropped.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so an invalidateAll that arrives
            // during the pass sets 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommodityDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and returns this binding type.
        return DataBindingUtil.<CommodityDetailSpecBinding>inflate(inflater, R.layout.commodity_detail_spec, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent with attachToRoot false gives a detached root, which bind then checks.
        return bind(inflater.inflate(R.layout.commodity_detail_spec, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals on the literal tolerates a null tag and simply fails, giving a message ending in
        // "null".
        if (!"layout/commodity_detail_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailSpecBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
