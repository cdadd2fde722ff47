/*
 * Binds one region entry as a clickable TextView. setRegion supplies the SystemRegion whose alias
 * becomes the text, and setCallback supplies the handler told about clicks. Clicks go through a
 * single OnClickListener, created in the constructor with source id 1, which calls back into
 * _internalCallbackOnClick. That method reads the current callback and region at click time.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings applies only the
 * parts those bits call for.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivanix.mall.app.R;
import com.mivanix.mall.domain.SystemRegion;
import com.mivanix.mall.user.ui.address.AreaAdapter;

public class AreaItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private AreaAdapter.OnAreaClickCallback mCallback;
    @Nullable
    private SystemRegion mRegion;
    /**
     * Bit 0x1 is the callback, 0x2 the region and 0x4 a full refresh from invalidateAll; all bits
     * start set.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AreaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root TextView is the only view and sits in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reattaches the click listener. It also lies in the 0x6
                // text mask, so a full refresh does both.
                mDirtyFlags = 0x4L;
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
            // 8 and 64 are the ids the two setters pass to notifyPropertyChanged. Any other id
            // stores nothing and returns false.
            if (8 == variableId) {
                setCallback((AreaAdapter.OnAreaClickCallback) variable);
            }
            else if (64 == variableId) {
                setRegion((SystemRegion) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCallback(@Nullable AreaAdapter.OnAreaClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 lies in neither mask tested by executeBindings, so a new callback leaves the
            // views unchanged. Clicks read mCallback directly, so the next click uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AreaAdapter.OnAreaClickCallback getCallback() {
        return mCallback;
    }
    public void setRegion(@Nullable SystemRegion Region) {
        this.mRegion = Region;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public SystemRegion getRegion() {
        return mRegion;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // region
        java.lang.String regionAlias = null;
        com.mivanix.mall.user.ui.address.AreaAdapter.OnAreaClickCallback callback = mCallback;
        com.mivanix.mall.domain.SystemRegion region = mRegion;

        // After setRegion alone the bits are 0x2: 0x2 & 0x6 = 0x2, so the alias is read, while 0x2
        // & 0x4 = 0, so the listener is not reattached. A null region leaves the alias null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (region != null) {
                    // read region.alias
                    regionAlias = region.alias;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, regionAlias);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // region
        com.mivanix.mall.domain.SystemRegion region = mRegion;
        // callback
        com.mivanix.mall.user.ui.address.AreaAdapter.OnAreaClickCallback callback = mCallback;



        // With a null callback the click does nothing. A non-null callback receives the region as
        // it is stored at click time, which may be null; sourceId is not consulted.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onAreaClick(region);
        }
    }


    @NonNull
    public static AreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates area_item and, if attachToRoot is set, attaches it to root.
        return (AreaItemBinding) DataBindingUtil.<AreaItemBinding>inflate(inflater, R.layout.area_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes the view through bind.
        return bind(inflater.inflate(R.layout.area_item, null, false), bindingComponent);
    }

    @NonNull
    public static AreaItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Raises RuntimeException unless the root tag names area_item, so only that layout is
        // wrapped.
        if (!"layout/area_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AreaItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice returns false.
        switch (localFieldId) {
            default: return false;
        }
    }
}
