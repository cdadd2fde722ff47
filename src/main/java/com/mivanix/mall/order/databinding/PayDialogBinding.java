/*
 * Binds the pay_dialog layout to a PayDialog. Both pay buttons share one click listener that
 * forwards the clicked view to the dialog's onPayTypeClick. On a full refresh, payZfb is tagged 1
 * and payWx is tagged 2, which gives each button a distinct integer. setDialog, or setVariable
 * with id 30, stores the dialog, sets flag 0x1 and schedules executeBindings. executeBindings then
 * creates or reuses an OnClickListenerImpl and attaches it; flag 0x2 marks a full refresh.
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

import com.mivanix.mall.order.R;

public class PayDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The labels, the close icon and the divider lines are found by id in slots 3 to 7; the
        // two buttons in slots 1 and 2 are found by their layout tags.
        sViewsWithIds.put(R.id.bill_label, 3);
        sViewsWithIds.put(R.id.bill, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line3, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView bill;
    @NonNull
    public final android.widget.TextView billLabel;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line3;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button payWx;
    @NonNull
    public final android.widget.Button payZfb;
    // variables
    @Nullable
    private com.mivanix.mall.order.widget.PayDialog mDialog;
    // listeners
    private OnClickListenerImpl dialogClickListener;
    /**
     * Starts at -1 so the first executeBindings runs both the listener step and the tag step.
     */
    private long mDirtyFlags = -1L;

    public PayDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bill = (android.widget.TextView) bindings[4];
        this.billLabel = (android.widget.TextView) bindings[3];
        this.close = (android.widget.ImageView) bindings[5];
        this.line1 = (android.view.View) bindings[6];
        this.line3 = (android.view.View) bindings[7];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payWx = (android.widget.Button) bindings[2];
        this.payWx.setTag(null);
        this.payZfb = (android.widget.Button) bindings[1];
        this.payZfb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 listener mask and the 0x2 tag mask, so a full refresh
                // does both.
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
        // Only id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            setDialog((com.mivanix.mall.order.widget.PayDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.mivanix.mall.order.widget.PayDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.order.widget.PayDialog getDialog() {
        return mDialog;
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
            // The flags are taken and cleared under the lock, so a setDialog during binding
            // schedules a further pass.
            mDirtyFlags = 0;
        }
        com.mivanix.mall.order.widget.PayDialog dialog = mDialog;
        android.view.View.OnClickListener dialogClickListenerAndroidViewViewOnClickListenerNullDialogClickListenerDialogNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog the listener stays null, so both buttons get a null click
                // listener and drop any earlier one.
                if (dialog != null) {
                    // read (dialog) != null ? dialog::onPayTypeClick : null
                    dialogClickListenerAndroidViewViewOnClickListenerNullDialogClickListenerDialogNull = (((dialog) != null) ? ((((dialogClickListener == null) ? (dialogClickListener = new OnClickListenerImpl()) : dialogClickListener).setValue(dialog))) : (((android.view.View.OnClickListener)null)));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.payWx.setOnClickListener(((android.view.View.OnClickListener)dialogClickListenerAndroidViewViewOnClickListenerNullDialogClickListenerDialogNull));
            this.payZfb.setOnClickListener(((android.view.View.OnClickListener)dialogClickListenerAndroidViewViewOnClickListenerNullDialogClickListenerDialogNull));
        }
        // The tags are set only on a full refresh, not when the dialog changes, because their
        // values never depend on the dialog; 2 and 1 are autoboxed to Integer.
        if ((dirtyFlags & 0x2L) != 0) {

            this.payWx.setTag(2);
            this.payZfb.setTag(1);
        }
    }
    /**
     * Adapts a PayDialog to View.OnClickListener so both buttons can share one instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mivanix.mall.order.widget.PayDialog value;
        public OnClickListenerImpl setValue(com.mivanix.mall.order.widget.PayDialog value) {
            this.value = value;
            // A null dialog makes setValue return null, so the caller installs no listener,
            // although the field is still overwritten.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged, so onPayTypeClick can read the integer tag that
            // executeBindings set on the button.
            this.value.onPayTypeClick(view);
        }
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.pay_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.pay_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static PayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the pay_dialog tag throws RuntimeException instead of being bound.
        if (!"layout/pay_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDialogBinding(bindingComponent, view);
    }
}
