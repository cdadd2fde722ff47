/*
 * Gives typed access to the views of the recommend_fragment layout: a list, an empty-state label,
 * an open_contact label and a WaveSideBar, all under a ConstraintLayout root. Callers get an
 * instance through one of the inflate overloads or through bind, which checks the root's layout
 * tag before the constructor casts each mapped view into its field. No binding expressions are
 * evaluated here. The invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears one dirty bit and writes nothing to the views.
 */
package com.mivanix.mall.im.databinding;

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
import android.widget.TextView;

import com.mivanix.mall.im.R;
import com.mivanix.mall.im.widget.WaveSideBar;

public class RecommendFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.open_contact, 3);
        sViewsWithIds.put(R.id.side_bar, 4);
    }

    @NonNull
    public final TextView empty;
    @NonNull
    public final TextView openContact;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1, the only
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public RecommendFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on each slot here matching the numbers put into sViewsWithIds; a
        // changed slot number breaks the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after bind has matched it, so passing this same root to
        // bind again fails the tag check.
        this.mboundView0.setTag(null);
        this.openContact = (TextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        this.sideBar = (WaveSideBar) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass for the new
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only flag this class has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run and reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so an invalidateAll arriving during a pass
            // sets the bit again instead of being lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. With attachToRoot true, the
        // new view is added to root.
        return DataBindingUtil.<RecommendFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.recommend_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then it
        // still goes through bind's tag check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.recommend_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from any other layout; a mismatched or null tag throws, with the
        // tag in the message.
        if (!"layout/recommend_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendFragmentBinding(bindingComponent, view);
    }
}
