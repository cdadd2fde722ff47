/*
 * Keeps final references to the thirteen id-bearing views of attend_verify_list_fragment,
 * including allCheck and recyclerView, plus its FrameLayout root, all resolved once in the
 * constructor. Every inflate overload reaches either DataBindingUtil.inflate or bind, and bind
 * accepts only a root tagged with this layout's marker. With no variables declared, the flag
 * bookkeeping exists only to report a pending pass and clear it; no view is ever written.
 */
package com.mivanix.mall.commodity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.mivanix.mall.commodity.R;

/**
 * Binding for attend_verify_list_fragment with no variables. It exposes the batch testimony views and writes to none of them.
 */
public class AttendVerifyListFragmentBinding extends ViewDataBinding {

    /**
     * Null: this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 13; mapBindings fills slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.all_check, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.relationship, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.testimony, 9);
        sViewsWithIds.put(R.id.rule_check, 10);
        sViewsWithIds.put(R.id.link, 11);
        sViewsWithIds.put(R.id.agree, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    // views
    @NonNull
    public final Button agree;
    @NonNull
    public final CheckBox allCheck;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView link;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView notice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView relationship;
    @NonNull
    public final CheckBox ruleCheck;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final EditText testimony;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * The FrameLayout root stays private and is reached through getRoot.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // variables

    public AttendVerifyListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked by the base class.
        super(bindingComponent, root, 0);
        // Returns 14 slots, the root plus thirteen id views. For example, recycler_view is mapped
        // to 6, so recyclerView is cast from bindings[6], and agree comes from bindings[12].
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.agree = (Button) bindings[12];
        this.allCheck = (CheckBox) bindings[5];
        this.back = (ImageView) bindings[2];
        this.link = (TextView) bindings[11];
        this.loading = (ProgressBar) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping has used it.
        this.mboundView0.setTag(null);
        this.notice = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[6];
        this.relationship = (TextView) bindings[7];
        this.ruleCheck = (CheckBox) bindings[10];
        this.spinner = (Spinner) bindings[8];
        this.testimony = (EditText) bindings[9];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        // Stores this binding on the root view so it can be recovered from that view.
        setRootTag(root);
        // Sets the single flag and schedules a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock; no expressions are applied afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AttendVerifyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendVerifyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach choice to DataBindingUtil, which builds the binding
        // from the inflated root.
        return DataBindingUtil.<AttendVerifyListFragmentBinding>inflate(inflater, R.layout.attend_verify_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttendVerifyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendVerifyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.attend_verify_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static AttendVerifyListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendVerifyListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's marker, including an untagged view.
        if (!"layout/attend_verify_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttendVerifyListFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
