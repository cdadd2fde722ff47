/*
 * Binds an image URL to the single ImageView of the advertisement_item layout through the binding
 * component's FragmentBindingAdapters. setUrl stores the value, marks it dirty and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and calls
 * bindImage when any bit it checks is set. The static inflate and bind methods all end in the
 * constructor, either through DataBindingUtil or after checking the root view's layout tag.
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

public class AdvertisementItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView adImage;

    @Nullable
    private String mUrl;

    /**
     * Bit 1 means the url changed and bit 2 means a full refresh; starting at -1 sets every bit,
     * so the first pass binds.
     */
    private long mDirtyFlags = -1L;

    public AdvertisementItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Fails early unless the component supplies FragmentBindingAdapters, which executeBindings
        // needs to load the image.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.adImage = ((ImageView) bindings[0]);
        this.adImage.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so a pending url bit is replaced by the
            // refresh bit; both pass the mask of 3 in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (82 == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setUrl arriving during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;
        // Example: after setUrl alone the flags are 1, and 1 & 3 is 1, so the image is rebound;
        // with flags 0 nothing runs.
        if ((dirtyFlags & 3) != 0) {
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.adImage, Url);
        }
    }

    @NonNull
    public static AdvertisementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdvertisementItemBinding>inflate(inflater, R.layout.advertisement_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdvertisementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.advertisement_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdvertisementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name advertisement_item is rejected with an exception.
        if (!"layout/advertisement_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdvertisementItemBinding(bindingComponent, view);
    }
}
