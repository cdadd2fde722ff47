/*
 * Holds typed references to the views of a tab screen: a back image, a title, a tab layout and a
 * view pager. It declares no variables and no expressions, so executeBindings has nothing to
 * write. The dirty flag only lets hasPendingBindings and the rebind cycle behave as they do in
 * other bindings. Callers get an instance through inflate or bind and then work with the public
 * view fields directly.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class VerifyTabFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id into slots 1 to 4, with ids taken from several R
        // classes; slot 0 is the root, which is the only view whose tag is cleared.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.tab_layout, 3);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.view_pager, 4);
    }

    /**
     * Starts at -1 so that a pass is pending right after construction; invalidateAll later resets
     * it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ViewPager viewPager;

    public VerifyTabFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.title = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // With no variables declared, any id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags is all a pass does here, so hasPendingBindings returns
            // false afterwards until invalidateAll runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static VerifyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view but does not add it to the given parent.
     */
    @NonNull
    public static VerifyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout params reach the root; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.verify_tab_fragment, null, false), bindingComponent);
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static VerifyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and adds it to the given parent if attachToParent is true.
     */
    @NonNull
    public static VerifyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyTabFragmentBinding) DataBindingUtil.<VerifyTabFragmentBinding>inflate(inflater, R.layout.verify_tab_fragment, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the given binding component.
     */
    @NonNull
    public static VerifyTabFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from verify_tab_fragment, or if a previous bind has
        // already cleared its root tag.
        if (!"layout/verify_tab_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new VerifyTabFragmentBinding(bindingComponent, view);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default binding component.
     */
    @NonNull
    public static VerifyTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
