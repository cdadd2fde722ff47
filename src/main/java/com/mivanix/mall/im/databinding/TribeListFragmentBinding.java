/*
 * Gives a screen with a toolbar and a list typed references to its views, which are looked up by
 * id when the binding is built. Nothing is bound from data: invalidateAll and executeBindings only
 * set and clear one dirty bit. The fragment code therefore reads the public fields and fills the
 * views itself. The static inflate and bind methods create the binding, and bind accepts only a
 * root view tagged for this layout.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.im.R;

/**
 * Holds the views of tribe_list_fragment: the toolbar with back and title, and the group list. It
 * declares no variables.
 */
public class TribeListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the array that mapBindings returns. Slot 0 is the root, found by
     * its tag, so five slots are requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TribeListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 toolbar, 2 back, 3 title, 4 recycler view. Each cast must match the
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag; the other views were found by id.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Leaves one pending pass, which does no view work here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass clears the bit, and again after each invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, though no variable is stored, so any set call reports success
        // and changes nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the flags, which makes hasPendingBindings false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TribeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates tribe_list_fragment under the given parent, and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<TribeListFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.tribe_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TribeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.tribe_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TribeListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TribeListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected before the slots are cast.
        if (!"layout/tribe_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TribeListFragmentBinding(bindingComponent, view);
    }
}
