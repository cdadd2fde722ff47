/*
 * Inflates or adopts the hongbao_dialog layout and exposes its close, title, warning, currency and
 * action views as typed fields. Every inflate path either goes through DataBindingUtil or ends in
 * bind, which checks the root's layout tag before the constructor maps the view tree into an index
 * array and casts each slot. The dirty-flag state only records whether a rebind is pending.
 * executeBindings clears it and writes nothing to the views.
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
 * Holds the views of hongbao_dialog. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class HongbaoDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so these ids take slots 1 to 5, and the casts in the constructor read the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.warning, 3);
        sViewsWithIds.put(R.id.currency, 4);
        sViewsWithIds.put(R.id.action, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists. invalidateAll then narrows the flags to 0x1 until executeBindings sets them to zero.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.Button action;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.EditText currency;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView warning;

    public HongbaoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above. If a slot holds a view of another
        // type, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.action = (android.widget.Button) bindings[5];
        this.close = (android.widget.ImageView) bindings[1];
        this.currency = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bind required the root's plain tag to equal the layout marker. Clearing it here means a
        // second static bind call on the same root throws RuntimeException.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.warning = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass still runs
        // even though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so a rebind that copies and
        // zeroes the flags cannot interleave with this write.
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
        // Nothing is stored, and the result is true whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock. The zeroing is what makes
            // hasPendingBindings return false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply. bind
        // then checks the tag on the new root.
        return bind(inflater.inflate(R.layout.hongbao_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class registered for this layout, and the cast expects
        // it to be this class.
        return (HongbaoDialogBinding) DataBindingUtil.<HongbaoDialogBinding>inflate(inflater, R.layout.hongbao_dialog, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static HongbaoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the constant makes a null tag fail the check and raise this exception
        // rather than a NullPointerException. The message shows whatever tag was found.
        if (!"layout/hongbao_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new HongbaoDialogBinding(bindingComponent, view);
    }

    @NonNull
    public static HongbaoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
