/*
 * Binds a User to the profile screen: an avatar image, nickname and signature text, and a badge
 * shown only for one auth status. setUser stores the user, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When the user bit or the full-rebind
 * bit 0x2 is set, it reads the four fields once and pushes them to the views. The toolbar,
 * setting, notification and list views are exposed without any binding, and static inflate and
 * bind methods build instances after checking the root's layout tag.
 */
package com.mivanix.mall.user.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.user.R;

public class UserFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views get fixed slots 5 to 8. Slots 0 to 4 are the root and the bound views,
        // found by their layout tags.
        sViewsWithIds.put(R.id.collapse_toolbar, 5);
        sViewsWithIds.put(R.id.setting, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatar;
    @android.support.annotation.NonNull
    private final android.widget.ImageView authBadge;
    @android.support.annotation.NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapseToolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView nickName;
    @android.support.annotation.NonNull
    public final android.widget.ImageView notification;
    @android.support.annotation.NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView setting;
    @android.support.annotation.NonNull
    public final android.widget.TextView signature;
    // variables
    @Nullable
    private com.mivanix.mall.domain.User mUser;

    /**
     * Bits are 0x1 for user and 0x2 for a full rebind; -1 holds until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The avatar needs loadImage from the component's FragmentBindingAdapters, so a missing
        // component is rejected here rather than at the first rebind.
        ensureBindingComponentIsNotNull(com.mivanix.mall.binding.FragmentBindingAdapters.class);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.collapseToolbar = (android.support.design.widget.CollapsingToolbarLayout) bindings[5];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authBadge = (android.widget.ImageView) bindings[3];
        this.authBadge.setTag(null);
        this.nickName = (android.widget.TextView) bindings[2];
        this.nickName.setTag(null);
        this.notification = (android.widget.ImageView) bindings[7];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.setting = (android.widget.ImageView) bindings[6];
        this.signature = (android.widget.TextView) bindings[4];
        this.signature.setTag(null);
        setRootTag(root);
        // The first pass carries bit 0x2, which passes mask 0x3, so even with no user it fills the
        // views with the null and false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 over a pending 0x1 loses nothing, since both fall inside the same
                // 0x3 mask.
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
        // Only id 83 is accepted. Other ids return false, and a non-User value throws
        // ClassCastException at the cast.
        if (83 == variableId) {
            setUser((com.mivanix.mall.domain.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit, so any pass that sees 0x1 reads the new user.
     */
    public void setUser(@Nullable com.mivanix.mall.domain.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public com.mivanix.mall.domain.User getUser() {
        return mUser;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets a setUser during this pass leave a new bit and a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.domain.User user = mUser;
        java.lang.String usersignature = null;
        boolean userauthStatusInt1 = false;
        int userauthStatus = 0;
        java.lang.String usernickname = null;
        java.lang.String useravatarUrl = null;

        // All four views share this one test, so any user change or full rebind refreshes them
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every default: null strings, and status 0, which gives a
                // badge flag of false.
                if (user != null) {
                    // read user.signature
                    usersignature = user.signature;
                    // read user.authStatus
                    userauthStatus = user.authStatus;
                    // read user.nickname
                    usernickname = user.nickname;
                    // read user.avatarUrl
                    useravatarUrl = user.avatarUrl;
                }


                // read user.authStatus == 1
                userauthStatusInt1 = (userauthStatus) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL, the u_avatar drawable and true to loadImage, which decides what the
            // drawable and true do; a null user sends a null URL.
            mBindingComponent.getFragmentBindingAdapters().loadImage(this.avatar, useravatarUrl, getDrawableFromResource(this.avatar, R.drawable.u_avatar), true);
            // For example, authStatus 1 makes the flag true, while 0, 2 or a null user make it
            // false.
            BindingAdapters.setVisible(this.authBadge, userauthStatusInt1);
            // A null nickname or signature is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, usernickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signature, usersignature);
        }
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.user_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the same tag check as bind.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.user_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static UserFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, and a root already bound, since the constructor
        // clears that tag.
        if (!"layout/user_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, so changes inside a User do not rebind until setUser is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
