/*
 * Binds one image path string to the ImageView of trace_image. setPicPath, or setVariable with id
 * 56, stores the path, sets dirty bit 0x1 and schedules a rebind. executeBindings clears the flags
 * under the lock and hands the path to bindImage on the component's FragmentBindingAdapters. The
 * constructor requires a non-null component and starts with bit 0x2 set, so bindImage runs once
 * even before any path is given.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;

public class TraceImageBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Nullable
    private java.lang.String mPicPath;
    private long mDirtyFlags = -1;
    public TraceImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Fails at construction when no component is given, since executeBindings calls
        // mBindingComponent.getFragmentBindingAdapters() on every pass that has a dirty bit set.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.image = (android.widget.ImageView) bindings[0];
        // The ImageView is the root, slot 0, found by its binding tag, which is cleared here.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2, and the 0x3 mask in executeBindings still matches it,
            // so all views are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted, and other ids return false. The value is cast to String, so any
        // other type throws ClassCastException.
        if (56 == variableId) {
            setPicPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicPath(@Nullable java.lang.String PicPath) {
        this.mPicPath = PicPath;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setPicPath ORs in 0x1 to give 0x3,
            // and a single pass clears both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPicPath() {
        return mPicPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so the image changes only through setPicPath
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A null path is passed to bindImage as it is.
        java.lang.String picPath = mPicPath;

        // Either bit, the path or invalidate-all, triggers the same single bindImage call.
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, picPath);
        }
    }
    @NonNull
    public static TraceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TraceImageBinding>inflate(inflater, R.layout.trace_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TraceImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.trace_image, null, false), bindingComponent);
    }
    @NonNull
    public static TraceImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TraceImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the trace_image tag. Otherwise bind throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/trace_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TraceImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): picPath
        flag 1 (0x2L): null
    flag mapping end*/
}
