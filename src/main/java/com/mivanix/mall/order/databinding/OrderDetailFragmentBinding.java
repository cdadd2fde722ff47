/*
 * Holds typed references to the order detail screen's widgets: a toolbar, back image, title,
 * RecyclerView, FlexboxLayout action area and ProgressBar, each found in the layout by resource
 * id. The class declares no binding variables, so there is nothing to compute. invalidateAll sets
 * the single dirty flag, the next executeBindings clears it, and after that hasPendingBindings
 * reports false. Callers get an instance from inflate or bind and then work with the widgets
 * directly.
 */
package com.mivanix.mall.order.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.mivanix.mall.order.R;

public class OrderDetailFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id, into slots 1 to 6. Slot 0 is the root, which mapBindings
     * finds by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.action_layout, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    @NonNull
    public final FlexboxLayout actionLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only bit 1 is used, and it means a full rebind is pending. The value stays -1 until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots, indices 0 to 6. The id-mapped children keep their tags, and only
        // the root's tag is cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionLayout = (FlexboxLayout) bindings[5];
        this.back = (ImageView) bindings[2];
        this.loading = (ProgressBar) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but stores nothing, so setting any variable has no effect and
        // never reports failure.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind. The pass only reads and clears the flag under the lock, which is
     * what makes hasPendingBindings turn false.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast, so the layout id must be the one this class binds.
        return (OrderDetailFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.order_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent, and then bind checks the tag. bind throws if
        // the layout is not the one this class expects.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.order_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws a RuntimeException. This includes the null tag left on a root that
        // this class has already bound.
        if ("layout/order_detail_fragment_0".equals(view.getTag())) {
            return new OrderDetailFragmentBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
