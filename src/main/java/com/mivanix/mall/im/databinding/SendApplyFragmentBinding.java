/*
 * Gives typed access to the views of the send_apply_fragment layout. A ConstraintLayout toolbar
 * holds a back icon, a title and a send label, followed by a ClearEditText for the message, all
 * inside a LinearLayout root. Instances come from the inflate overloads or from bind after its
 * layout-tag check, and the constructor casts each mapped view into a field. No variables are
 * bound, so the dirty-flag methods only set and clear one bit and executeBindings writes nothing.
 */
package com.mivanix.mall.im.databinding;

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
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.widget.ClearEditText;

public class SendApplyFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.content, 5);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final ClearEditText content;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds -1 only until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SendApplyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must agree with the slot that sViewsWithIds gives its id; a mismatch
        // fails with a ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.content = (ClearEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it, so this root cannot pass bind's
        // check a second time.
        this.mboundView0.setTag(null);
        this.send = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (ConstraintLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1 outright, since it is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work between an invalidateAll and the executeBindings pass that
            // follows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so an invalidation arriving during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SendApplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendApplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is also added to the given parent.
        return DataBindingUtil.<SendApplyFragmentBinding>inflate(inflater, R.layout.send_apply_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SendApplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendApplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.send_apply_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static SendApplyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SendApplyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or one with a null tag, throws before the
        // constructor runs.
        if (!"layout/send_apply_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SendApplyFragmentBinding(bindingComponent, view);
    }
}
