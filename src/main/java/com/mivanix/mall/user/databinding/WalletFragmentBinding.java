/*
 * Gives typed access to a wallet screen's views: a toolbar with a back image and title, a
 * PullToRefreshLayout around a RecyclerView, and a loading ProgressBar. No variables or
 * expressions are declared, so executeBindings only clears the dirty flag, and callers drive every
 * view through the public fields. Instances come from the inflate overloads, which lead either to
 * bind or to DataBindingUtil.inflate; bind checks the layout tag before it constructs the binding.
 */
package com.mivanix.mall.user.databinding;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.user.R;
import com.mivanix.mall.widget.PullToRefreshLayout;

public class WalletFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All six child views are found by id and take slots 1 to 6; only the root in slot 0 has a
        // binding tag, so it is the only view whose tag is cleared.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    /**
     * -1 keeps a pass pending until the first executeBindings; after that the value is either 0 or
     * the 0x1 set by invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar loading;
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

    public WalletFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six id-registered views; each cast below relies on its id
        // naming a view of the declared type in the inflated layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.loading = (ProgressBar) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.swipeRefresh = (PullToRefreshLayout) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding sets.
            mDirtyFlags = 0x1L;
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
        // With no variables declared, the value is dropped and the call still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so no container layout params reach the root before bind checks its
        // tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.wallet_fragment, null, false), bindingComponent);
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (WalletFragmentBinding) DataBindingUtil.<WalletFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.wallet_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the given binding component.
     */
    @NonNull
    public static WalletFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails on views from other layouts, and on a root whose tag an earlier bind has already
        // cleared.
        if (!"layout/wallet_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new WalletFragmentBinding(bindingComponent, view);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default binding component.
     */
    @NonNull
    public static WalletFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
