/*
 * Loads one image from a URL into the single ImageView that forms the header_image layout. setUrl
 * stores the URL, sets dirty bit 0x1 and requests a rebind. executeBindings then passes the URL to
 * the component's FragmentBindingAdapters.bindImage. Because that adapter is reached through the
 * component, the constructor requires a non-null DataBindingComponent.
 */
package com.mivanix.mall.commodity.databinding;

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

import com.mivanix.mall.app.R;
import com.mivanix.mall.binding.FragmentBindingAdapters;

public class HeaderImageBinding extends ViewDataBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // Null because the only view is the root itself, and it is bound, so no id-only slots
            // are needed.
            sViewsWithIds = null;
            }
    // views
        @NonNull
        public final ImageView image;
        // variables
        @Nullable
        private String mUrl;

    public HeaderImageBinding(@NonNull DataBindingComponent boundComponent, @NonNull View root) {
        super(boundComponent, root, 0);
        // One slot, holding the root ImageView at index 0.
        final Object[] bindings = mapBindings(boundComponent, root, 1, sIncludes, sViewsWithIds);
        // executeBindings always goes through mBindingComponent, so a missing component is
        // rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It lies in mask 0x3, so the first pass loads
                // the image even when no URL was set.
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
            // Any id other than the URL variable returns false. A non-String value throws
            // ClassCastException.
            if (82 == variableId) {
                setUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is accepted and is passed on unchanged to bindImage on the next pass.
     */
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
        @Nullable
        public String getUrl() {
            return mUrl;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setUrl during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;

        // Mask 0x3 covers url 0x1 and full-invalidate 0x2. For example, a setUrl call or the
        // initial 0x2 both pass, and a pass with no bits set does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.image, url);
        }
    }

    @NonNull
    public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderImageBinding>inflate(inflater, R.layout.header_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_image, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this root tag, otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/header_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderImageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
