/*
 * Holds typed references to the views of address_fragment: the toolbar, back button, title, create
 * action, pull-to-refresh container, list and loading spinner. No variables are bound, so
 * rebinding only resets the dirty flag. The inflation overloads lead to bind, which checks the
 * root tag before the constructor maps ids to fields through mapBindings.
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

public class AddressFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView create;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * The value is -1 right after construction and 1 once invalidateAll runs, and it returns to 0
     * only after executeBindings.
     */
    private long dirtyFlags;

    static {
        // These are slot numbers for mapBindings. R.id.swipe_refresh maps to 5, so bindings[5] is
        // cast to PullToRefreshLayout; the numbers here and the indices in the constructor must
        // match.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.create, 4);
        viewsWithIds.put(R.id.swipe_refresh, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.loading, 7);
    }

    public AddressFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Eight slots cover the root at 0 and the seven mapped ids at 1 through 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.back = (ImageView) bindings[2];
        this.create = (TextView) bindings[4];
        this.loading = (ProgressBar) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag after mapping, so a later bind() on this view throws because the
        // tag check no longer matches.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.swipeRefresh = (PullToRefreshLayout) bindings[5];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;

        }
        requestRebind();
    }

    /**
     * This returns true from construction until executeBindings has run, since both -1 and 1 are
     * nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:
                return false;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so an invalidateAll that arrives afterwards sets
     * them again and is not lost. There are no expressions to apply once they are cleared.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }


    }

    @NonNull
    public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent, so the container's layout params
        // apply and the view can be attached.
        return (AddressFragmentBinding) DataBindingUtil.<AddressFragmentBinding>inflate(inflater, R.layout.address_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static AddressFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from address_fragment, and not yet bound, carries this tag; any
        // other view raises the RuntimeException below.
        if ("layout/address_fragment_0".equals(view.getTag())) {
            return new AddressFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
