/*
 * Wraps the inflated login screen so callers can use its views through typed fields. The static
 * inflate and bind factories all end in the constructor, and the one-argument forms pass
 * DataBindingUtil's default component. The constructor maps the view tree once into a twelve-slot
 * array, using the id-to-slot table built in the static block, and keeps each slot in a final
 * field. No variable feeds this layout, so the dirty flag only records whether the first rebind
 * has run, and executeBindings clears it without touching any view.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;
import com.mivanix.mall.widget.MaskEditText;

public class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Kept null, so mapBindings gets no table of included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array the constructor reads; slot 0 is absent because
     * it always holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView acquireCode;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.support.constraint.Guideline leftGuideline;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.Button login;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.EditText msgInput;
    @NonNull
    public final android.view.View phoneCell;
    @NonNull
    public final android.widget.TextView phoneCode;
    @NonNull
    public final MaskEditText phoneInput;
    @NonNull
    public final android.support.constraint.Guideline rightGuideline;

    static {
        sIncludes = null;
        // Slots 1 to 11 are listed here and the root takes slot 0, so twelve slots are needed in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.icon, 2);
        sViewsWithIds.put(R.id.phone_code, 3);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.phone_input, 4);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.phone_cell, 5);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.msg_input, 6);
        sViewsWithIds.put(R.id.acquire_code, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.left_guideline, 9);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.right_guideline, 10);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.loading, 11);
    }

    public LoginFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 must be one more than the highest slot in sViewsWithIds (11); each cast
        // below indexes into this array.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.acquireCode = (android.widget.TextView) bindings[7];
        this.back = (android.widget.ImageView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.leftGuideline = (android.support.constraint.Guideline) bindings[9];
        this.loading = (android.widget.ProgressBar) bindings[11];
        this.login = (android.widget.Button) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later bind on this same view sees null and
        // throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.msgInput = (android.widget.EditText) bindings[6];
        this.phoneCell = (android.view.View) bindings[5];
        this.phoneCode = (android.widget.TextView) bindings[3];
        this.phoneInput = (MaskEditText) bindings[4];
        this.rightGuideline = (android.support.constraint.Guideline) bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the single bit 1 is the only flag needed.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only uses up the pending flag; with no bound expressions, there is nothing to write to the
     * views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates login_fragment and returns its binding; with attachToRoot
        // false, root only supplies layout parameters.
        return (LoginFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the result through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.login_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this exact string; any other value, including null after the
        // constructor has cleared it, ends in the exception below.
        if ("layout/login_fragment_0".equals(view.getTag())) {
            return new LoginFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
