/*
 * Finds the views of the chat_detail_fragment layout once and exposes them as final fields, among
 * them a members RecyclerView, a Switch and a LineLinearLayout row, which the caller fills and
 * wires to listeners. Static inflate and bind methods create the instance, and bind first checks
 * that the root carries this layout's tag. The class holds no variables, so setVariable stores
 * nothing and executeBindings only clears the dirty flag that the constructor's invalidateAll set.
 */
package com.mivanix.mall.im.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.widget.LineLinearLayout;

public class ChatDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView deleteHistory;
    @NonNull
    public final Switch disturbSwitch;
    @NonNull
    public final RecyclerView memberRecycler;
    @NonNull
    public final TextView seeMembers;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tribeName;
    @NonNull
    public final LineLinearLayout tribeNameLayout;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are views located by id. Slot 0 is the root LinearLayout, read directly in
        // the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.member_recycler, 4);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.see_members, 5);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.tribe_name_layout, 6);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.tribe_name, 7);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.disturb_switch, 8);
        sViewsWithIds.put(com.mivanix.mall.im.R.id.delete_history, 9);
    }

    public ChatDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots, indices 0 through 9, matching the highest index mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.deleteHistory = (TextView) bindings[9];
        this.disturbSwitch = (Switch) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a layout tag to clear. The views found by id are taken as they are.
        this.rootLayout.setTag(null);
        this.memberRecycler = (RecyclerView) bindings[4];
        this.seeMembers = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.toolbar = (RelativeLayout) bindings[1];
        this.tribeName = (TextView) bindings[7];
        // The cast requires the view at this id to be a LineLinearLayout, and any other type
        // throws ClassCastException at construction.
        this.tribeNameLayout = (LineLinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // the binding it returns is cast to this type.
        return (ChatDetailFragmentBinding) DataBindingUtil.<ChatDetailFragmentBinding>inflate(inflater, R.layout.chat_detail_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then validates the
        // root tag in bind.
        return bind(inflater.inflate(R.layout.chat_detail_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ChatDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, reporting the tag it
        // found.
        if (!"layout/chat_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatDetailFragmentBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks the single dirty bit and requests a pass, so hasPendingBindings stays true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, though no variable is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The super call registered no observed fields, so no field change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Takes and clears the flags under the lock. No view is written, so the caller's
            // values in these views are never overwritten here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
