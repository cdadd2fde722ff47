/*
 * Binds the cancel_reason_dialog layout, which has no bound variables. It exposes the close image
 * and the reason container as fields, and its rebind cycle only clears dirty flags. A view is
 * accepted only if its tag marks it as the root of that layout, and both inflate paths end in a
 * binding built over the inflated root. invalidateAll sets the single dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the instance lock, and after that
 * hasPendingBindings reports false.
 */
package com.mivanix.mall.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivanix.mall.order.R;

public class CancelReasonDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.reason_layout, 2);
    }
    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CancelReasonDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once mapBindings has found the root through its layout tag, that tag is no longer
        // needed, so it is cleared.
        this.mboundView0.setTag(null);
        this.reasonLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters and rebinds may run on different threads.
        // Without it, Java does not guarantee that reads and writes of a non-volatile long are
        // atomic.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static CancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CancelReasonDialogBinding)DataBindingUtil.<CancelReasonDialogBinding>inflate(inflater, com.mivanix.mall.app.R.layout.cancel_reason_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.cancel_reason_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static CancelReasonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CancelReasonDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Inflating any other layout, or passing a view without the tag, throws here instead of
        // producing a binding over the wrong views. The message includes the tag actually found,
        // which may be null.
        if (!"layout/cancel_reason_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CancelReasonDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
