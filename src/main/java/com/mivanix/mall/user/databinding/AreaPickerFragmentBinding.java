/*
 * Holds typed references to the views of the area_picker_fragment layout: an ImageView, a
 * TextView, a TabLayout and a RecyclerView under a LinearLayout root. Callers get an instance
 * through inflate or bind, and every path ends in the constructor, which pulls the views out of
 * the inflated tree by slot index. No binding expressions or observable fields exist here, so the
 * dirty flag only records whether a rebind pass has run since the last invalidateAll.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.app.R;

public class AreaPickerFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by
        // the root, so ids start at 1. For example, recycler_view maps to 4, which the constructor
        // casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 2);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.breadcrumb, 3);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.recycler_view, 4);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final TabLayout breadcrumb;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all 64 bits set (-1L), so hasPendingBindings reports true from construction
     * until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public AreaPickerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 5 must be one more than the highest slot in sViewsWithIds; a smaller size
        // would leave a view slot out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.breadcrumb = (TabLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag held only the layout marker that bind checked, so it is cleared once the
        // check has passed.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, because no variables exist that would need their own bits;
            // the lock keeps this write consistent with the read-and-clear in executeBindings.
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
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, but no view is updated afterward; the
            // pass only resets the pending state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static AreaPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.area_picker_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AreaPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then runs the same
        // tag check as bind.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.area_picker_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AreaPickerFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaPickerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag for this layout; a view inflated from any other
        // layout fails here instead of failing later on a bad cast.
        if (!"layout/area_picker_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AreaPickerFragmentBinding(bindingComponent, view);
    }
}
