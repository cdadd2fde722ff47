/*
 * Wraps the inflated screen with the nickname and signature editors and the two gender rows, so
 * callers can use those views through typed fields. Every inflate overload reaches the constructor
 * through DataBindingUtil or bind, and bind accepts only a view whose tag names this layout. The
 * constructor fills an eleven-slot array through the static id table and keeps each slot as a
 * final field. With no bound variables, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ModifyInfoFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView confirm;
    /**
     * Set to -1 so a pending rebind is reported from the moment the object exists, before
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.mivanix.mall.widget.LineLinearLayout man;
    @NonNull
    public final android.widget.ImageView manCheck;
    @NonNull
    public final com.mivanix.mall.widget.ClearEditText nicknameEdit;
    @NonNull
    public final com.mivanix.mall.widget.ClearEditText signatureEdit;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final com.mivanix.mall.widget.LineLinearLayout woman;
    @NonNull
    public final android.widget.ImageView womanCheck;

    static {
        sIncludes = null;
        // Both gender rows and their check images have entries here; the constructor reads them
        // from slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivanix.mall.user.R.id.toolbar, 1);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.confirm, 4);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.signature_edit, 5);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.nickname_edit, 6);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.man, 7);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.man_check, 8);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.woman, 9);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.woman_check, 10);
    }

    public ModifyInfoFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 is the highest slot in the table (10) plus one for the root; a smaller
        // count would make the higher casts read past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[2];
        this.confirm = (android.widget.TextView) bindings[4];
        this.man = (com.mivanix.mall.widget.LineLinearLayout) bindings[7];
        this.manCheck = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's layout tag means bind cannot wrap this view twice, because the tag
        // check then fails.
        this.mboundView0.setTag(null);
        this.nicknameEdit = (com.mivanix.mall.widget.ClearEditText) bindings[6];
        this.signatureEdit = (com.mivanix.mall.widget.ClearEditText) bindings[5];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbar = (android.widget.RelativeLayout) bindings[1];
        this.woman = (com.mivanix.mall.widget.LineLinearLayout) bindings[9];
        this.womanCheck = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        // Requests the first pass; executeBindings then drops the flag back to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs outside the lock, so the flag is already written before any pass can
        // read it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, both the initial -1 and the 1 set by
            // invalidateAll.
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
     * The lock guarantees that reading and zeroing the flag happen as one step against
     * invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ModifyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The binding comes back from DataBindingUtil already built, and its result is cast to
        // this class.
        return (ModifyInfoFragmentBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.modify_info_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModifyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view tree stands alone until the caller attaches it; bind then
        // checks its tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.modify_info_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ModifyInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModifyInfoFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout's own tag string is accepted; a null tag, or the tag of another layout,
        // throws a RuntimeException that names the tag it found.
        if ("layout/modify_info_fragment_0".equals(view.getTag())) {
            return new ModifyInfoFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
