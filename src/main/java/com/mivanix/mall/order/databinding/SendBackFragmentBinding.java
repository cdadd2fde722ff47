/*
 * Holds typed references to the views of the send_back_fragment layout: toolbar, back icon, title,
 * submit text, express chooser, company text, tracking-number input and progress bar. It binds no
 * variables and writes no values into these views. All eight are found by id through sViewsWithIds
 * into slots 1 to 8, with the root in slot 0. Construction marks a full refresh, and
 * executeBindings only clears the flag.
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

public class SendBackFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // The ids come from two R classes: back, submit and choose_express from the app module,
        // the rest from the order module. Each slot number must match the cast in the constructor.
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.submit, 4);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.choose_express, 5);
        sViewsWithIds.put(R.id.company, 6);
        sViewsWithIds.put(R.id.tracking_number, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout chooseExpress;
    @NonNull
    public final android.widget.TextView company;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView submit;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.EditText trackingNumber;
    private long mDirtyFlags = -1L;

    public SendBackFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.chooseExpress = (android.widget.LinearLayout) bindings[5];
        this.company = (android.widget.TextView) bindings[6];
        this.loading = (android.widget.ProgressBar) bindings[8];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are left untouched.
        this.rootLayout.setTag(null);
        this.submit = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.trackingNumber = (android.widget.EditText) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is reported as set although nothing is stored; this binding holds no
            // variables.
            return true;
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
            // Clearing the flags is all a pass does here, so hasPendingBindings turns false after
            // the first one.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SendBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload attaches to or measures against the given parent according to
        // attachToRoot, then casts the result to this binding type.
        return (SendBackFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivanix.mall.app.R.layout.send_back_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SendBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.send_back_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static SendBackFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendBackFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the send_back_fragment tag throws RuntimeException instead of being
        // bound.
        if (!"layout/send_back_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SendBackFragmentBinding(bindingComponent, view);
    }
}
