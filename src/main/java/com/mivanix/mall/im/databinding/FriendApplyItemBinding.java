/*
 * Wraps one friend_apply_item row and binds a single VerificationMessage onto the avatar, name and
 * content views. setMessage stores the object, sets its dirty bit under the lock, notifies and
 * requests a rebind; executeBindings snapshots and clears the flags, reads avatar, nickname and
 * message from the stored object, and pushes all three together. The avatar goes through
 * FragmentBindingAdapters, so the binding component must supply one, and bind rejects any view not
 * tagged as this layout's root.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.widget.PointerConstraintLayout;

/**
 * Binds one friend request row: the sender's avatar, nickname and message, read from a single
 * VerificationMessage variable. The status button is set by the adapter.
 */
public class FriendApplyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are the bound views; only the status button is found by id.
        sViewsWithIds.put(R.id.status, 4);
    }

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView content;
    @NonNull
    private final PointerConstraintLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button status;
    /**
     * Only the reference is tracked: changing fields of the same object shows nothing until
     * setMessage or invalidateAll runs again, since onFieldChange ignores every change.
     */
    @Nullable
    private VerificationMessage mMessage;
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x2, so a fresh row binds
     * once even before a message is set.
     */
    private long mDirtyFlags = -1L;

    public FriendApplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, avatar 1, name 2, content 3 and status 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The avatar is loaded through the component's FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.content = (TextView) bindings[3];
        this.content.setTag(null);
        this.mboundView0 = (PointerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.status = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full refresh and bit 0x1 means the message changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is BR.message.
        if (45 == variableId) {
            // The cast throws ClassCastException if id 45 arrives with an object of another type.
            setMessage((VerificationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable VerificationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR-ing keeps a pending full refresh bit, so both causes are served by the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public VerificationMessage getMessage() {
        return mMessage;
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
            mDirtyFlags = 0;
        }
        com.mivanix.mall.im.domain.VerificationMessage message = mMessage;
        // These stay null when no message is set, so a reused row is given null for all three
        // views rather than keeping the previous message's text and image.
        java.lang.String messageAvatar = null;
        java.lang.String messageNickname = null;
        java.lang.String messageMessage = null;

        // Mask 0x3 covers the message bit 0x1 and full refresh 0x2; right after construction the
        // flags are 0x2, and with no message yet all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.avatar
                    messageAvatar = message.avatar;
                    // read message.nickname
                    messageNickname = message.nickname;
                    // read message.message
                    messageMessage = message.message;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // bindImage gets null whenever the message or its avatar field is null.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatar, messageAvatar);
            TextViewBindingAdapter.setText(this.content, messageMessage);
            TextViewBindingAdapter.setText(this.name, messageNickname);
        }
    }

    @NonNull
    public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FriendApplyItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.friend_apply_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendApplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.friend_apply_item, null, false), bindingComponent);
    }
    @NonNull
    public static FriendApplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendApplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so only an untouched root of this layout
        // passes.
        if (!"layout/friend_apply_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FriendApplyItemBinding(bindingComponent, view);
    }
}
