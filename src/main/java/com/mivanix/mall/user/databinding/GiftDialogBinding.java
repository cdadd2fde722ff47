/*
 * Exposes gift_dialog's views, among them a GiftView from the discovery package, as typed fields.
 * The static inflate overloads and bind all end in the constructor. The constructor maps nine
 * slots, links the binding to its root and queues a rebind. With no variables, that rebind only
 * resets the dirty flag, so callers drive every view themselves.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.app.R;

/**
 * Holds the views of gift_dialog. It has no variables or expressions, so it only gives
 * typed access to the views.
 */
public class GiftDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is gift_view and slot 8 is close; the ids keep the layout order, with slot 0 for the
     * root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_view, 1);
        sViewsWithIds.put(R.id.gift, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.rule, 7);
        sViewsWithIds.put(R.id.close, 8);
    }

    /**
     * Becomes 1 through invalidateAll in the constructor, then 0 after each executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView gift;
    @NonNull
    public final com.mivanix.mall.user.ui.discovery.GiftView giftView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView rule;
    @NonNull
    public final android.widget.Button share;
    @NonNull
    public final android.widget.TextView title;

    public GiftDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root and eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.close = (android.widget.ImageView) bindings[8];
        this.content = (android.widget.LinearLayout) bindings[3];
        this.desc = (android.widget.TextView) bindings[5];
        this.gift = (android.widget.ImageView) bindings[2];
        // Cast to the custom GiftView type, so a layout whose gift_view is some other class fails
        // here with ClassCastException.
        this.giftView = (com.mivanix.mall.user.ui.discovery.GiftView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that bind checked, before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.rule = (android.widget.TextView) bindings[7];
        this.share = (android.widget.Button) bindings[6];
        this.title = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Schedules the first pass; it has no views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock, and only its zero or nonzero state matters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable slots exist, so any value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting inside the lock makes hasPendingBindings return false once this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates gift_dialog detached from any parent, then passes the root to bind, which
        // requires the layout tag.
        return bind(inflater.inflate(R.layout.gift_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, layout params come from it, and attachToParent decides whether the
        // dialog's root is added.
        return (GiftDialogBinding) DataBindingUtil.<GiftDialogBinding>inflate(inflater, R.layout.gift_dialog, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static GiftDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks gift_dialog's layout tag, a null tag included, with a
        // message showing what was there.
        if (!"layout/gift_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new GiftDialogBinding(bindingComponent, view);
    }

    @NonNull
    public static GiftDialogBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
