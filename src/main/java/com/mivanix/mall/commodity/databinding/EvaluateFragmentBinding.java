/*
 * Gives direct access, through public fields, to the views of the evaluate_fragment layout. It has
 * no bound variables, so executeBindings updates no view. The constructor maps the root and six
 * views found by id into a seven-slot array, clears the root's tag and marks the binding dirty;
 * the first pass then only clears that flag. The static inflate and bind methods create instances
 * after checking the root tag.
 */
package com.mivanix.mall.commodity.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.commodity.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class EvaluateFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the only flag, set as the full-rebind marker.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView noComment;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.no_comment, 6);
    }

    public EvaluateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids listed above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is the only view found through a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.noComment = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[5];
        this.swipeRefresh = (PullToRefreshLayout) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings returning true until the next executeBindings pass
            // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since this binding has no variable
        // fields.
        return true;
    }

    protected void executeBindings() {
        // A pass only resets the flags to 0, which ends the pending state; no view is touched.
        synchronized (this) {
            long Key = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @NonNull
    public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, keeping that parent's layout
        // params, and returns the binding for the layout.
        return (EvaluateFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.evaluate_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no parent layout params, then binds it
        // directly.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.evaluate_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static EvaluateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluateFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/evaluate_fragment_0 is accepted; any other tag, including
        // null, throws with that tag in the message.
        if ("layout/evaluate_fragment_0".equals(view.getTag())) {
            return new EvaluateFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this callback never marks anything dirty.
        return false;
    }
}
