/*
 * Binds one MessageSwitch to a row made of a label and a Switch: the label shows body.name, and
 * the switch's checked state follows body.isOpen. setBody, or setVariable with id 7, stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full pass.
 * executeBindings takes and clears the bits under the lock and, when either is set, writes both
 * views. Data flows only from the MessageSwitch to the views, since this code registers no
 * listener that writes the switch state back.
 */
package com.mivanix.mall.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.app.R;
import com.mivanix.mall.vo.MessageSwitch;

public class NotificationBodyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No table is needed, because the root, label and switch each carry a binding tag and none
        // is found by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView label;
    @Nullable
    private MessageSwitch mBody;
    /**
     * Bit 0x1 is set by setBody and 0x2 by invalidateAll; executeBindings tests the mask 0x3, so
     * either one causes both views to be written.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Switch messageSwitch;

    public NotificationBodyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 the label and 2 the switch, all filled from their binding
        // tags, which the following lines then clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageSwitch = (android.widget.Switch) bindings[2];
        this.messageSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get default values (null label text, switch
        // unchecked) before any setBody.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 can drop a pending 0x1 without losing an update,
                // because 0x2 alone makes executeBindings read mBody again.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 7 is accepted. Any other id returns false and leaves the binding unchanged, and a
     * value that is not a MessageSwitch throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBody((MessageSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so the rebind that requestRebind schedules always
     * sees the new body; several calls before that frame produce one bind.
     */
    public void setBody(@Nullable MessageSwitch Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public MessageSwitch getBody() {
        return mBody;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setBody that arrives during this
        // pass sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyName = null;
        com.mivanix.mall.vo.MessageSwitch body = mBody;
        boolean bodyIsOpen = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null body leaves bodyName null and bodyIsOpen false, so the label is emptied
                // and the switch is shown off.
                if (body != null) {
                    // read body.name
                    bodyName = body.name;
                    // read body.isOpen
                    bodyIsOpen = body.isOpen;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, bodyName);
            // The adapter only changes the switch when its current state differs, so rebinding an
            // unchanged isOpen does not fire the switch's change listener again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.messageSwitch, bodyIsOpen);
        }
    }
    @NonNull
    public static NotificationBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NotificationBodyBinding>inflate(inflater, R.layout.notification_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationBodyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.notification_body, null, false), bindingComponent);
    }
    @NonNull
    public static NotificationBodyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationBodyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/notification_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotificationBodyBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so this always returns false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
