/*
 * Binds one String, header, to the text of the layout's root TextView. setHeader or setVariable
 * with id 37 stores the value, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings clears both bits and pushes the current
 * header to the TextView when either was set. The inflate overloads and bind check the root's
 * layout tag before building the binding.
 */
package com.mivanix.mall.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.app.R;

/**
 * One group header of the push settings list: the root TextView shows the header string.
 */
public class NotificationHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private java.lang.String mHeader;
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll, so the all-ones start value is
     * never used in a pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.TextView mboundView0;

    public NotificationHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. Because it is assigned rather than ORed, it
                // replaces any pending 0x1, which is harmless since 0x2 alone makes the next pass
                // set the text.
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
        // Only id 37 is accepted, and the value is cast to String, so a value of another type
        // throws ClassCastException; any other id returns false and changes nothing.
        if (37 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // ORs in the header bit so that a pending invalidateAll bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the same id 37 that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getHeader() {
        return mHeader;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;

        // Mask 0x3 covers both bits. For example, after setHeader("News") the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and the TextView gets "News"; with flags 0 the view is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null header is passed through unchanged to the TextView adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, header);
        }
    }
    @NonNull
    public static NotificationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the parent and attach flag apply, and the
        // returned type comes from this layout.
        return android.databinding.DataBindingUtil.<NotificationHeaderBinding>inflate(inflater, R.layout.notification_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notification_header, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws RuntimeException and quotes the tag it found.
        if (!"layout/notification_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
