/*
 * Binds one contact row: a Contact given through setContact or setVariable is shown as avatar
 * image, index letter and nickname. setContact marks bit 0x1 in mDirtyFlags and requests a rebind,
 * and invalidateAll marks 0x2. executeBindings later takes and clears the flags under the lock
 * and, if either bit was set, pushes the contact's three fields to the views. The avatar goes
 * through FragmentBindingAdapters taken from the binding component, so the constructor demands a
 * non-null component up front. Every static inflate and bind overload ends in the constructor once
 * the root tag is checked.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.Contact;

public class ContactItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only background and checkbox are listed, at slots 4 and 5; mapBindings places index, avatar
     * and name at slots 1 to 3, and their tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
    }

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View background;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView index;
    @Nullable
    private Contact mContact;
    /**
     * Bit 0x1 means the contact changed and 0x2 means everything is invalid; -1 keeps all bits
     * pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView name;

    public ContactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fails fast on a null component, because executeBindings calls getFragmentBindingAdapters
        // on it; the overloads that use DataBindingUtil.getDefaultComponent therefore need a
        // default component to have been set.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[2];
        // Clears the tag that marked this view for mapBindings; the same is done for index, name
        // and the root.
        this.avatar.setTag((Object) null);
        this.background = (View) bindings[4];
        this.checkbox = (CheckBox) bindings[5];
        this.index = (TextView) bindings[1];
        this.index.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.name = (TextView) bindings[3];
        this.name.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x2 drops a pending 0x1, which changes nothing because mask 0x3 in
                // executeBindings treats both bits alike.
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
        // Id 19 is routed to setContact through a cast, so a non-Contact value throws
        // ClassCastException; any other id returns false.
        if (19 == variableId) {
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        // The bit is set under the same lock executeBindings reads and clears it with, so a
        // contact set during a pass still leaves a bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the contact property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public Contact getContact() {
        return mContact;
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
        // The field is read once, after the flags are taken, so one pass uses a single contact
        // even if setContact runs meanwhile.
        Contact contact = mContact;
        java.lang.String contactNickName = null;
        java.lang.String contactAvatar = null;
        java.lang.String contactLetter = null;

        // Example: after setContact the flags are 0x1, and 0x1 & 0x3 is 1, so the fields are read;
        // a null contact leaves all three strings null, and null is then passed to each view
        // setter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contact != null) {
                    // read contact.nickName
                    contactNickName = contact.nickName;
                    // read contact.avatar
                    contactAvatar = contact.avatar;
                    // read contact.letter
                    contactLetter = contact.letter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when a bit in 0x3 was set, so a pass with no pending change leaves the
            // views alone.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatar, contactAvatar);
            TextViewBindingAdapter.setText(this.index, contactLetter);
            TextViewBindingAdapter.setText(this.name, contactNickName);
        }
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContactItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.contact_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.contact_item, null, false), bindingComponent);
    }
    @NonNull
    public static ContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, showing the actual tag, when the view was not inflated from contact_item.
        if (!"layout/contact_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactItemBinding(bindingComponent, view);
    }
}
