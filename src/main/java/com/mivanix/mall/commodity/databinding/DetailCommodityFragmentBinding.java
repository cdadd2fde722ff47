/*
 * Gives typed access to the detail_commodity_fragment layout: a NestedScrollView root holding a
 * RecyclerView (recycler_view) and an X5WebView (web_container). Callers fill the list and load
 * the web view through the two public fields, because nothing is bound from data here. The static
 * inflate and bind methods all reach the constructor through DataBindingUtil or through bind's
 * layout tag check. The constructor maps the three views, clears the root tag and schedules one
 * empty pass.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.widget.X5WebView;

/**
 * Binds detail_commodity_fragment: the detail list followed by the HTML description, in one scroll. No variables.
 */
public class DetailCommodityFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        // The ids map the list to index 1 and the web view to index 2, and the root keeps index 0.
        sViewsWithIds.put(R.id.web_container, 2);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final X5WebView webContainer;
    @NonNull
    private final NestedScrollView mboundView0;
    // variables

    public DetailCommodityFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array for the root and the two views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The scroll root's layout tag is cleared after mapping, so a second bind on the same view
        // throws.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // The cast assumes web_container is an X5WebView, so a different view type under that id
        // would throw ClassCastException here.
        this.webContainer = (X5WebView) bindings[2];
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the flags to 0x1 in place of the all-ones initial value and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock is the whole pass. A concurrent
            // invalidateAll sets 0x1 again and leads to another pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DetailCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns this binding type for the layout.
        return DataBindingUtil.<DetailCommodityFragmentBinding>inflate(inflater, R.layout.detail_commodity_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailCommodityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the detached root to bind.
        return bind(inflater.inflate(R.layout.detail_commodity_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DetailCommodityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailCommodityFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal's equals returns false for a null tag, so untagged views, views from other
        // layouts and views already bound all throw.
        if (!"layout/detail_commodity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailCommodityFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
