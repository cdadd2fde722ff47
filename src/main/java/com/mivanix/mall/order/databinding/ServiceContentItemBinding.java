/*
 * Wraps a layout of a reason label, a reason text box and an upload label, so code can reach those
 * views through fields. It has no binding variables and no bound expressions. The constructor
 * looks the views up once from the root, and the dirty-flag cycle still runs but never writes to a
 * view.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivanix.mall.order.R;

public class ServiceContentItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is used, and invalidateAll sets it. The starting -1 holds only until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView reason;
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final RelativeLayout reasonLayout;
    @NonNull
    public final TextView uploadLabel;
    
    static {
        // All four views are found by id. The root at slot 0 is the only bound slot, so the
        // constructor clears only its lookup tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason_layout, 1);
        sViewsWithIds.put(R.id.reason, 2);
        sViewsWithIds.put(R.id.reason_edit, 3);
        sViewsWithIds.put(R.id.upload_label, 4);
    }
    
    public ServiceContentItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids registered above.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ServiceContentItemBinding.sIncludes, ServiceContentItemBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag(null);
        this.reason = (TextView)mapBindings[2];
        this.reasonEdit = (EditText)mapBindings[3];
        this.reasonLayout = (RelativeLayout)mapBindings[1];
        this.uploadLabel = (TextView)mapBindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ServiceContentItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceContentItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any other tag on the view, null included, throws, so only a view inflated from this
        // layout is accepted.
        if ("layout/service_content_item_0".equals(view.getTag())) {
            return new ServiceContentItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ServiceContentItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceContentItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(com.mivanix.mall.app.R.layout.service_content_item, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ServiceContentItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ServiceContentItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ServiceContentItemBinding)DataBindingUtil.inflate(layoutInflater, com.mivanix.mall.app.R.layout.service_content_item, viewGroup, attachToParent, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Returns true for any id and stores nothing, since this class has no variables to set.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass; no view
        // is written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
