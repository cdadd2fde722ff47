/*
 * Connects the recharge_dialog layout to typed view fields and, on the first binding pass, gives
 * wx the Integer tag 2 and zfb the tag 1. Id-mapped views are placed through a static table into
 * an eight-slot array by mapBindings, while zfb and wx sit in slots 1 and 2, which the table
 * leaves out. The constructor clears the marker tags of the root, wx and zfb, then invalidateAll
 * sets the dirty bit and schedules executeBindings, which writes the two tags. bind accepts only a
 * root carrying this layout's marker tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.widget.LineTextView;

import top.zibin.luban.R;

public class RechargeDialogBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 includes bit 0x1, the only bit executeBindings tests; invalidateAll in the constructor
     * then narrows the flags to exactly 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText currency;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView symbol;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView wx;
    @NonNull
    public final LineTextView zfb;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are missing from this table; the constructor reads them as the root, zfb
        // and wx, and slots 3 to 7 by the indices listed here.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.close, 4);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.symbol, 5);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.currency, 6);
        sViewsWithIds.put(com.mivanix.mall.user.R.id.divider, 7);
    }

    public RechargeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, zfb, wx and the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.close = (ImageView) bindings[4];
        this.currency = (EditText) bindings[6];
        this.divider = (View) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symbol = (TextView) bindings[5];
        this.title = (TextView) bindings[3];
        this.wx = (TextView) bindings[2];
        // wx's tag is null from here until the first binding pass replaces it with the Integer 2,
        // so code reading the tag before that pass sees null.
        this.wx.setTag(null);
        this.zfb = (LineTextView) bindings[1];
        this.zfb.setTag(null);
        setRootTag(root);
        // Schedules the pass that writes the two Integer tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and the value dropped, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock makes each invalidateAll yield exactly one write of the tags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once a pass has cleared the flags, the tags are only written again after another
        // invalidateAll, e.g. if other code has replaced them in the meantime.
        if ((dirtyFlags & 0x1L) != 0) {
            // Fixed boxed Integer values, 2 for wx and 1 for zfb, so the two views carry distinct
            // tags.
            this.wx.setTag(2);
            this.zfb.setTag(1);
        }
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RechargeDialogBinding>inflate(inflater, com.mivanix.mall.app.R.layout.recharge_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.recharge_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static RechargeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, is refused with a RuntimeException rather than
        // mapped as this layout.
        if (!"layout/recharge_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargeDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
