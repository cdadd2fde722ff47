/*
 * Finds the views of the apply_way_fragment layout once and exposes them as final fields, which
 * the caller fills and wires to listeners. Static inflate and bind methods create the instance,
 * and bind first checks the root's layout tag. The class holds no variables, so setVariable stores
 * nothing and executeBindings only clears the dirty flag that the constructor's invalidateAll set.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class ApplyWayFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView scan;
    @NonNull
    public final TextView search;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are views located by id. Slot 0 is the root, which has no entry here and is
        // read from the first slot in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.search, 5);
    }

    public ApplyWayFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus the five views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so it could be located. The views found by id
        // have no such tag to clear.
        this.rootLayout.setTag(null);
        this.scan = (ImageView) bindings[4];
        this.search = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ApplyWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ApplyWayFragmentBinding) DataBindingUtil.<ApplyWayFragmentBinding>inflate(inflater, R.layout.apply_way_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ApplyWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then hands the root to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.apply_way_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ApplyWayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyWayFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected, so a view from another layout cannot
        // be wrapped.
        if (!"layout/apply_way_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyWayFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets a single bit and requests a pass, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for every id, though no variable is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields were registered in the super call, so there is nothing to handle
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Clears the flags under the lock. No view is written, so every view keeps what the
            // layout inflated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
