/*
 * Holds the views of the order_state_fragment layout, exposed as fields for the caller to drive: a
 * FrameLayout root containing a PullToRefreshLayout, a RecyclerView and a ProgressBar. No
 * variables are declared, so nothing is bound from data; the dirty flag set by the constructor is
 * simply cleared by executeBindings. A binding is obtained through inflate, which goes through
 * DataBindingUtil when a parent is given, or through bind, which first checks the root's layout
 * tag.
 */
package com.mivanix.mall.order.databinding;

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
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivanix.mall.order.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class OrderStateFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three child views are found by id into slots 1 to 3; only the root at slot 0 comes
        // from its binding tag, which gives the array size of 4 used in the constructor.
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.order_recycler, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;
    @NonNull
    private final FrameLayout boundView0;

    /**
     * Starts with all bits set until invalidateAll narrows it to 0x1; executeBindings brings it
     * back to 0.
     */
    private long mDirtyFlags = -1L;

    public OrderStateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (ProgressBar) bindings[3];
        this.boundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the children were matched by id and keep whatever tags
        // they have.
        this.boundView0.setTag(null);
        this.orderRecycler = (RecyclerView) bindings[2];
        this.swipeRefresh = (PullToRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as accepted and the value is discarded.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing follows the reset, so a pass only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderStateFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.order_state_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the result through bind, the same path used
        // for views inflated elsewhere.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_state_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OrderStateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderStateFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout or carrying no tag; for an untagged view the
        // message ends with null.
        if (!"layout/order_state_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderStateFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
