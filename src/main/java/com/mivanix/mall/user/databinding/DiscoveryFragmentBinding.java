/*
 * Holds typed references to the views of the discovery_fragment layout under a ConstraintLayout
 * root: a ConstraintLayout toolbar with two images and a title, a TabLayout, a ViewPager and a
 * FloatingActionButton. inflate and bind both end in the constructor, which reads the seven views
 * from the array built by mapBindings. Nothing is bound from data, so the dirty flag only tracks
 * whether a rebind pass is still pending.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.user.R;

public class DiscoveryFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 7, with slot 0 kept for the root. For
        // example, order_pager maps to 6, and the constructor casts bindings[6] to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.search, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.create, 4);
        sViewsWithIds.put(R.id.state_tab_layout, 5);
        sViewsWithIds.put(R.id.order_pager, 6);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.fb, 7);
    }

    @NonNull
    public final ImageView create;
    @NonNull
    public final FloatingActionButton fb;
    @NonNull
    public final ViewPager orderPager;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TabLayout stateTabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1L (every bit set), so a new binding reports pending bindings until
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public DiscoveryFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        // Size 8 is the highest slot, 7, plus the root slot; each id in sViewsWithIds must have a
        // slot below this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.create = (ImageView) bindings[4];
        this.fb = (FloatingActionButton) bindings[7];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout marker tag once bind has verified it.
        this.rootLayout.setTag(null);
        this.orderPager = (ViewPager) bindings[6];
        this.search = (ImageView) bindings[2];
        this.stateTabLayout = (TabLayout) bindings[5];
        this.title = (TextView) bindings[3];
        this.toolbar = (ConstraintLayout) bindings[1];
        // Attaches this binding to the root so DataBindingUtil can recover it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is locked so hasPendingBindings and executeBindings, which take the same
            // lock, always see a consistent value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen as one locked step, and nothing is drawn from the copied
            // value.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.discovery_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips the parent entirely and passes the inflated view straight to bind for the tag
        // check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.discovery_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DiscoveryFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoveryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, or none, throws
        // before the constructor casts any view.
        if (!"layout/discovery_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryFragmentBinding(bindingComponent, view);
    }
}
