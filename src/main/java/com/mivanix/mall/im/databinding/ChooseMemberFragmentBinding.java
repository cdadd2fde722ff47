/*
 * Finds the views of the choose_member_fragment layout, whose root is a ConstraintLayout, and
 * exposes them as final fields: a toolbar with back, title and create views, a RecyclerView and a
 * WaveSideBar, which the caller fills and wires up. Static inflate and bind methods create the
 * instance after bind checks the root's layout tag. With no variables held, setVariable stores
 * nothing and executeBindings only clears the dirty flag queued at construction.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.im.widget.WaveSideBar;

public class ChooseMemberFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView create;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are views located by id. Slot 0 is the root, read directly in the
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(R.id.create, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.recycler_view, 5);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.side_bar, 6);
    }

    public ChooseMemberFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.create = (TextView) bindings[4];
        // The root is cast to ConstraintLayout, so a layout with another root type fails here. Its
        // layout tag is cleared next.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        // Requires the view at the side_bar id to be a WaveSideBar, otherwise the cast throws at
        // construction.
        this.sideBar = (WaveSideBar) bindings[6];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChooseMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // the binding it returns is cast to this type.
        return (ChooseMemberFragmentBinding) DataBindingUtil.<ChooseMemberFragmentBinding>inflate(inflater, R.layout.choose_member_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseMemberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, which checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.choose_member_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ChooseMemberFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseMemberFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is rejected, with the tag it carries included in
        // the message.
        if (!"layout/choose_member_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseMemberFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets one dirty bit and requests a pass, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Every id is reported as set, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields were registered in the super call, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Clears the pending flag under the lock and writes no view, so the contents the
            // caller gives the views stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
