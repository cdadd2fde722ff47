/*
 * Data binding class for the browser screen layout. It finds the root LinearLayout, the back
 * ImageView and the X5WebView once, and exposes the last two as fields. It keeps a single dirty
 * bit. The static factories inflate or bind the layout and call the constructor. The constructor
 * maps the views and calls invalidateAll, after which executeBindings has nothing to set and only
 * clears the flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivanix.mall.widget.X5WebView;
import com.mivanix.mall.app.R;

/**
 * Binding for R.layout.browser_activity. A bar with back over the web view. No variables.
 */
public class BrowserActivityBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final X5WebView webView;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Views reached by id: back goes to slot 1 and web_view to slot 2 of the bindings array;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public BrowserActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the plain layout tag on the root after mapBindings has read it.
        this.mboundView0.setTag((Object)null);
        this.back = (ImageView)bindings[1];
        this.webView = (X5WebView)bindings[2];
        this.setRootTag(root);
        // Queues the first rebind right after construction.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 exists, since the layout declares no variables.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is accepted, ignored and reported as set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound here; clearing the flag is all it takes to end a pending rebind.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BrowserActivityBinding)DataBindingUtil.inflate(inflater, R.layout.browser_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrowserActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowserActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from browser_activity carries this tag; any other view throws
        // before construction.
        if (!"layout/browser_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new BrowserActivityBinding(bindingComponent, view);
        }
    }
}
