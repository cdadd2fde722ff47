/*
 * Gives typed access to the views of the withdraw_dialog layout, which has no binding expressions
 * or variables. The constructor maps the view tree into a 13-slot array, stores the root
 * ConstraintLayout and the twelve id-mapped views, and marks the binding dirty. executeBindings
 * only clears the dirty flag, so a rebind changes no view; callers read and write the public view
 * fields directly. Instances come from the static inflate and bind methods, where bind rejects a
 * view that is not tagged for this layout.
 */
package com.mivanix.mall.user.databinding;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import top.zibin.luban.R;

public class WithdrawDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view comes from this table, in slots 1 to 12; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids come from three different R classes, but each is simply an int key. What the
        // constructor relies on is the slot number each key maps to.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.warning, 2);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.close, 3);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.withdraw_enable, 4);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.withdraw_unable, 5);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.symbol, 6);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.currency, 7);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.divider, 8);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.account, 9);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.line, 10);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.tip, 11);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.withdraw, 12);
    }

    @NonNull
    public final EditText account;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText currency;
    @NonNull
    public final View divider;
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView symbol;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView warning;
    @NonNull
    public final Button withdraw;
    @NonNull
    public final TextView withdrawEnable;
    @NonNull
    public final TextView withdrawUnable;

    /**
     * A single dirty bit, 0x1. The value is -1 until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public WithdrawDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the root plus the twelve entries of sViewsWithIds. Each cast below must match the
        // view type in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.account = (EditText) bindings[9];
        this.close = (ImageView) bindings[3];
        this.currency = (EditText) bindings[7];
        this.divider = (View) bindings[8];
        this.line = (View) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared here.
        this.mboundView0.setTag(null);
        this.symbol = (TextView) bindings[6];
        this.tip = (TextView) bindings[11];
        this.title = (TextView) bindings[1];
        this.warning = (TextView) bindings[2];
        this.withdraw = (Button) bindings[12];
        this.withdrawEnable = (TextView) bindings[4];
        this.withdrawUnable = (TextView) bindings[5];
        // setRootTag links the root back to this binding before invalidateAll schedules the first
        // executeBindings pass, which does nothing to the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the one bit used by this binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true until the first executeBindings clears the flag. After that only
            // invalidateAll sets it again, since nothing else writes a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored. The method still returns true for every id and
        // every value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag is the whole pass. No view is written, and hasPendingBindings
            // becomes false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawDialogBinding>inflate(inflater, com.mivanix.mall.app.R.layout.withdraw_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.withdraw_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The dialog root must carry the tag layout/withdraw_dialog_0. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/withdraw_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawDialogBinding(bindingComponent, view);
    }
}
