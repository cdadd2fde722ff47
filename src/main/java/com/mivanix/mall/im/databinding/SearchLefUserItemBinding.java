/*
 * Binds one search-result row to a LefUser: the avatar image, the nickname as the title and the
 * phone number as the subtitle, inside a ConstraintLayout exposed as wrapper. setUser, or
 * setVariable with id 83, stores the user, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits and writes the user's
 * fields to the views when either bit is set. The add button is only looked up by id and gets no
 * value here, and the avatar is loaded through the component's FragmentBindingAdapters, which must
 * be present.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.vo.LefUser;

import top.zibin.luban.R;

public class SearchLefUserItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // add is the only view mapped by id. It takes slot 4, after the root at 0 and the bound
        // avatar, title and subtitle at 1 to 3, which gives the array size of 5.
        sViewsWithIds.put(R.id.add, 4);
    }

    @NonNull
    public final Button add;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * wrapper is slot 0, the root view itself.
     */
    @NonNull
    public final ConstraintLayout wrapper;
    /**
     * Stays null until setUser runs. A null user binds null to the avatar and to both texts.
     */
    @Nullable
    private LefUser mUser;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchLefUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fails here rather than on the first executeBindings when the component has no
        // FragmentBindingAdapters for the avatar.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.add = (Button) bindings[4];
        this.avatar = (ImageView) bindings[1];
        // Bound views have their tags cleared after mapping. add is not bound, so its tag is left
        // alone.
        this.avatar.setTag(null);
        this.subtitle = (TextView) bindings[3];
        this.subtitle.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.wrapper = (ConstraintLayout) bindings[0];
        this.wrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. executeBindings tests both bits together and re-reads
            // mUser, so a pending setUser is still applied.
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
        // Only this id is handled. For any other id nothing changes and false is returned.
        if (83 == variableId) {
            setUser((LefUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable LefUser User) {
        this.mUser = User;
        synchronized (this) {
            // ORing preserves a pending 0x2. For example, the constructor's 0x2 plus setUser gives
            // 0x3, handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change to variable 83 before the rebind is requested.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public LefUser getUser() {
        return mUser;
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
        java.lang.String userPhone = null;
        // Reads the field once, so all three views in this pass come from the same user.
        com.mivanix.mall.vo.LefUser user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;

        // Mask 0x3 matches either the setUser bit or the invalidateAll bit. A snapshot of 0x2
        // alone still re-reads the user.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, the phone, avatar and nickname locals all stay null.
                if (user != null) {
                    // read user.phone
                    userPhone = user.phone;
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.nickname
                    userNickname = user.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading goes through the component's adapter, whose presence the constructor
            // enforced.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatar, userAvatar);
            // The phone number, not any description field, is what fills the subtitle.
            TextViewBindingAdapter.setText(this.subtitle, userPhone);
            TextViewBindingAdapter.setText(this.title, userNickname);
        }
    }

    @NonNull
    public static SearchLefUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchLefUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and wraps the row. attachToRoot decides whether it is added to
        // the given parent.
        return DataBindingUtil.<SearchLefUserItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.search_lef_user_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchLefUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchLefUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.search_lef_user_item, null, false), bindingComponent);
    }

    @NonNull
    public static SearchLefUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchLefUserItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null tag or a root inflated from any other layout.
        if (!"layout/search_lef_user_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchLefUserItemBinding(bindingComponent, view);
    }
}
