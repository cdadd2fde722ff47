/*
 * Resolves the five id-bearing views of category_fragment (back, title, search, stateTabLayout and
 * catePager) and its LinearLayout root once, in the constructor. Callers obtain it through the
 * inflate or bind overloads, and bind accepts only a root tagged with this layout's marker. The
 * binding has no variables, so tabs, pager contents and click handling must be wired by the caller
 * on these fields; a binding pass only clears the pending flag.
 */
package com.mivanix.mall.commodity.databinding;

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
import com.mivanix.mall.commodity.R;

/**
 * Binding for category_fragment with no variables: the title bar with search, the tabs and their pager.
 */
public class CategoryFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow screen order from back to catePager; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.state_tab_layout, 4);
        sViewsWithIds.put(R.id.cate_pager, 5);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ViewPager catePager;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TabLayout stateTabLayout;
    @NonNull
    public final TextView title;
    /**
     * The root LinearLayout is private and is reached through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables

    public CategoryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable fields to the base class.
        super(bindingComponent, root, 0);
        // Returns 6 slots. For example, cate_pager is mapped to 5, so catePager is cast from
        // bindings[5], and stateTabLayout from bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.catePager = (ViewPager) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping has read it.
        this.mboundView0.setTag(null);
        this.search = (ImageView) bindings[3];
        this.stateTabLayout = (TabLayout) bindings[4];
        this.title = (TextView) bindings[2];
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Sets the flag and schedules a pass, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent as asked and returns the binding.
        return DataBindingUtil.<CategoryFragmentBinding>inflate(inflater, R.layout.category_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.category_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CategoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw a RuntimeException that names the
        // tag found.
        if (!"layout/category_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CategoryFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
