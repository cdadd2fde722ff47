/*
 * Inflates or adopts image_design_fragment and exposes its keep_on text, GPUImageView, crop
 * button, filter RecyclerView and loading ProgressBar as typed fields under a ConstraintLayout
 * root. The inflate overloads either delegate to DataBindingUtil or call bind, which verifies the
 * root's layout tag before the constructor maps views into slots and casts them. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings only to track whether a rebind
 * is pending. No view is written during a rebind.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

/**
 * Holds the views of image_design_fragment. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class ImageDesignFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views found by id. Slot 0 belongs to the root, so the five ids use 1 to
        // 5, the same indexes the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keep_on, 1);
        sViewsWithIds.put(R.id.gpu_image, 2);
        sViewsWithIds.put(R.id.crop, 3);
        sViewsWithIds.put(R.id.filter_recycler, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    /**
     * All bits set, so a rebind counts as pending before the first pass. The constructor's
     * invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView crop;
    @NonNull
    public final android.support.v7.widget.RecyclerView filterRecycler;
    @NonNull
    public final jp.co.cyberagent.android.gpuimage.GPUImageView gpuImage;
    @NonNull
    public final android.widget.TextView keepOn;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ImageDesignFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns six slots, the root plus five ids. A layout whose view types differ from these
        // fields fails with ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.crop = (android.widget.ImageView) bindings[3];
        this.filterRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.gpuImage = (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[2];
        this.keepOn = (android.widget.TextView) bindings[1];
        this.loading = (android.widget.ProgressBar) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root. After this, calling the static bind again
        // on the same root throws because the tag no longer matches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and asks for a rebind, so one empty binding pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock that also guards the read-and-clear in executeBindings,
        // so the two updates never interleave.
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
        // No variable is kept. Every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the value and zeroing it in one locked block means hasPendingBindings turns
            // false once this pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ImageDesignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, so the root carries no parent layout params.
        // bind checks its tag next.
        return bind(inflater.inflate(R.layout.image_design_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ImageDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageDesignFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout resource to this class.
        return (ImageDesignFragmentBinding) DataBindingUtil.<ImageDesignFragmentBinding>inflate(inflater, R.layout.image_design_fragment, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ImageDesignFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag makes equals return false, so the view is rejected with a
        // RuntimeException naming the tag it found.
        if (!"layout/image_design_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ImageDesignFragmentBinding(bindingComponent, view);
    }

    @NonNull
    public static ImageDesignFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
