/*
 * Data binding class for the payment result layout, holding five views and one boolean variable,
 * success, that decides the icon and the result text. setVariable or setSuccess store the value,
 * mark a dirty bit and request a rebind. executeBindings later takes and clears the dirty bits
 * under the lock. When either bit is set, it applies the success or failure drawable and text.
 * back, payBack and watchOrder are only exposed for listeners; icon and text are the bound views.
 */
package com.mivanix.mall.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.common.BR;
import com.mivanix.mall.app.R;

/**
 * Binding for R.layout.pay_result_fragment. The variable success picks the result text and icon;
 * back, payBack and watchOrder are found by id.
 */
public class PayResultFragmentBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially, so the first executeBindings always passes the 0x3 mask.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView payBack;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView watchOrder;
    /**
     * Defaults to false, so before any setSuccess the failure icon and text are shown.
     */
    private boolean mSuccess;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 1 and 2 (icon, text) are found through their binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.pay_back, 4);
        sViewsWithIds.put(R.id.watch_order, 5);
    }

    public PayResultFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, two bound views and three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.back = (ImageView)bindings[3];
        this.icon = (ImageView)bindings[1];
        // Clears the binding tag on icon once it has been mapped; text gets the same below.
        this.icon.setTag((Object)null);
        this.payBack = (TextView)bindings[4];
        this.text = (TextView)bindings[2];
        this.text.setTag((Object)null);
        this.watchOrder = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; bit 0 is kept for success.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.success == variableId) {
            // Any other id leaves state untouched and reports false.
            setSuccess((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSuccess(boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a rebind is kept for the next pass.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding's success property that it changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.success);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock; a setSuccess arriving after this sets bit 0 again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean success = mSuccess;
        // The 0x3 mask covers both bits. After setSuccess(true) the flags are 1, and 1 & 3 = 1, so
        // the icon becomes pay_success and the text reads payment succeeded. With false they
        // become pay_fail and payment not completed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(success ? R.drawable.pay_success : R.drawable.pay_fail);
            TextViewBindingAdapter.setText(this.text, success ? "支付成功" : "支付未完成");
        }
    }

    @NonNull
    public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayResultFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.pay_result_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view was inflated from pay_result_fragment.
        if (!"layout/pay_result_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PayResultFragmentBinding(bindingComponent, view);
        }
    }
}
