/*
 * Wraps an inflated app_main view. The constructor maps the root LinearLayout, the container frame
 * and the navigation bar by id, clears the root's layout tag and marks the binding dirty. Because
 * the layout has no variables, a binding pass only clears the dirty flag. inflate creates view and
 * binding together, while bind wraps an existing view after checking its layout tag.
 */
package com.mivanix.mall.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mivanix.mall.app.widget.BottomNavigationLayout;
import com.mivanix.mall.app.R;

/**
 * Binding for R.layout.app_main. The tab pages go into container; the tab bar is navigation. No variables.
 */
public class AppMainBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1; zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BottomNavigationLayout navigation;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container goes to slot 1 and navigation to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }

    public AppMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 counts the root plus the two mapped ids; adding an id means raising it.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag the inflater left, so calling bind again on this root fails its
        // tag check.
        this.mboundView0.setTag((Object)null);
        this.container = (FrameLayout)bindings[1];
        // Cast to BottomNavigationLayout, so the layout's view with this id must be that type or
        // construction throws ClassCastException.
        this.navigation = (BottomNavigationLayout)bindings[2];
        this.setRootTag(root);
        // Requests the first binding pass for the new binding.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag this layout uses, replacing the all-bits initial value.
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings rather than running it now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.app_main; with attachToRoot false, root only supplies layout params.
        return (AppMainBinding)DataBindingUtil.inflate(inflater, R.layout.app_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's tag; a view from another layout, or one
        // already bound, throws.
        if (!"layout/app_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AppMainBinding(bindingComponent, view);
        }
    }
}
