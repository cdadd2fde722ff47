/*
 * Wraps the share_dialog layout in a typed object that exposes three share icons and a close icon
 * and holds one ShareDialog variable. A static id map tells mapBindings which array slot each view
 * with an id lands in, and the constructor reads those slots back into fields. The inflate and
 * bind overloads all end in the constructor. setVariable routes the one recognised variable id to
 * setDialog, and executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package com.mivanix.mall.common.databinding;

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

import com.mivanix.mall.im.R;
import com.mivanix.mall.widget.ShareDialog;

public class ShareDialogBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView close;
    @Nullable
    private ShareDialog mDialog;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView shareFriends;
    @NonNull
    public final ImageView shareWeibo;
    @NonNull
    public final ImageView shareWx;

    static {
        sIncludes = null;
        // Maps each view id to a slot index: share_wx to 1, share_friends to 2, share_weibo to 3
        // and close to 4. Slot 0 is left for the root, which gives the array size of 5 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_wx, 1);
        sViewsWithIds.put(R.id.share_friends, 2);
        sViewsWithIds.put(R.id.share_weibo, 3);
        sViewsWithIds.put(com.mivanix.mall.common.R.id.close, 4);
    }

    public ShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With a count of 5, the slots map back as: 0 is the root ConstraintLayout, 1 shareWx, 2
        // shareFriends, 3 shareWeibo and 4 close. Changing the id map needs the same change to
        // these casts.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.close = (ImageView)bindings[4];
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout marker tag on the root that bind checked, before setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag((Object)null);
        this.shareFriends = (ImageView)bindings[2];
        this.shareWeibo = (ImageView)bindings[3];
        this.shareWx = (ImageView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This binding stores 2 here rather than 1. hasPendingBindings tests only for nonzero,
            // so either value reports pending work.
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
        // Only variable id 30 is accepted, and its value is cast to ShareDialog. Any other id
        // leaves mDialog unchanged and returns false. A value of another type passed with id 30
        // fails the cast with a ClassCastException.
        if (30 == variableId) {
            this.setDialog((ShareDialog)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDialog(@Nullable ShareDialog Dialog) {
        // Stores the reference only; it raises no dirty flag and requests no rebind.
        this.mDialog = Dialog;
    }

    @Nullable
    public ShareDialog getDialog() {
        return this.mDialog;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the lock. mDialog is not pushed into any view here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShareDialogBinding)DataBindingUtil.inflate(inflater, R.layout.share_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the view to bind so the marker tag is
        // verified.
        return bind(inflater.inflate(R.layout.share_dialog, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, with a
        // RuntimeException that names the tag.
        if (!"layout/share_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ShareDialogBinding(bindingComponent, view);
        }
    }
}
