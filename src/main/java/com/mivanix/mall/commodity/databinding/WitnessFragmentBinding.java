/*
 * Holds direct references to the views of the witness_fragment layout, which binds no variables.
 * The constructor gets every child view from mapBindings by id. The dirty-flag methods only let
 * the framework run a binding pass that writes nothing. The static inflate and bind factories
 * reach the constructor either through DataBindingUtil or through bind's layout-tag check.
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

public class WitnessFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView back;
    /**
     * Bit 1 stands for a full invalidate; with no variables it is the only flag that is ever set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id rather than by binding tag, taking slots 1 to 5 after the
        // root at 0. The ids come from the commodity, app and im resource classes, so they must
        // match views in the inflated layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.recycler_view, 5);
    }

    public WitnessFragmentBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Asks for an array of 6 to hold the root and the five id-mapped views; each cast below
        // assumes its slot holds the type the layout declares.
        Object localObject = mapBindings(component, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) ((Object[]) localObject)[2];
        this.mboundView0 = (ConstraintLayout) ((Object[]) localObject)[0];
        // Only the root had a binding tag to clear; the id-mapped children keep their tags.
        this.mboundView0.setTag((Object) null);
        this.recyclerView = (RecyclerView) ((Object[]) localObject)[5];
        this.swipeRefresh = (PullToRefreshLayout) ((Object[]) localObject)[4];
        this.title = (TextView) ((Object[]) localObject)[3];
        this.toolbar = (RelativeLayout) ((Object[]) localObject)[1];
        this.setRootTag(root);
        // Sets bit 1 and schedules a pass that only resets the flags, so hasPendingBindings
        // reports false after the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and stores nothing, since the layout has no variables to assign.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only consumes the dirty flags; nothing is written to the views here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }


    public static WitnessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates witness_fragment into the optional parent through DataBindingUtil, which builds
        // this class from the root.
        return (WitnessFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.witness_fragment, root, attachToRoot, bindingComponent);
    }


    public static WitnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.witness_fragment, null, false), bindingComponent);
    }


    public static WitnessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static WitnessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException that includes the tag it
        // found.
        if ("layout/witness_fragment_0".equals(view.getTag())) {
            return new WitnessFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


    /**
     * There are no observed fields, so there is never a change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
