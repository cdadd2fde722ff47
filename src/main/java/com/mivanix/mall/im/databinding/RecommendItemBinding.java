/*
 * Binds one recommend_item row to a RecommendFriend. The friend's letter, avatar, nickname and
 * source description fill the index, avatar, name and desc views, and the add button is shown or
 * hidden by isFriend. setFriend, or setVariable with id 35, stores the friend, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots the bits and,
 * when either is set, reads the friend's fields and pushes them to the views. The avatar goes
 * through the component's FragmentBindingAdapters, so a DataBindingComponent that provides one is
 * required.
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

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;
import com.mivanix.mall.im.domain.RecommendFriend;

public class RecommendItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only background is found by id. The other five views are bound and resolved by
        // mapBindings into slots 0 to 5, so background takes slot 6 and the array size is 7.
        sViewsWithIds.put(R.id.background, 6);
    }

    @NonNull
    public final Button add;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View background;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView index;
    @NonNull
    public final TextView name;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Stays null until setFriend runs. A null friend binds null text everywhere and leaves the add
     * button visible.
     */
    @Nullable
    private RecommendFriend mFriend;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecommendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fails at construction, not later in executeBindings, when the component cannot supply
        // the FragmentBindingAdapters that bindImage needs.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.add = (Button) bindings[5];
        // Each bound view has its tag cleared once mapped. background is not bound, so its tag is
        // left as it was.
        this.add.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.background = (View) bindings[6];
        this.desc = (TextView) bindings[4];
        this.desc.setTag(null);
        this.index = (TextView) bindings[1];
        this.index.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind. It overwrites a pending 0x1, and no update is lost
            // because executeBindings tests both bits with one mask and always re-reads mFriend.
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
        // Only this id is accepted. Any other id leaves the binding untouched and returns false,
        // so the caller can tell the variable was not set here.
        if (35 == variableId) {
            setFriend((RecommendFriend) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriend(@Nullable RecommendFriend Friend) {
        this.mFriend = Friend;
        synchronized (this) {
            // ORing keeps a pending 0x2. For example, the constructor's 0x2 followed by setFriend
            // gives 0x3, and both are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 35 before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public RecommendFriend getFriend() {
        return mFriend;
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
        boolean friendIsFriendViewGONEViewVISIBLE = false;
        java.lang.String friendAvatar = null;
        java.lang.String friendSourceDesc = null;
        java.lang.String friendLetter = null;
        // Reads the field once, so every view in this pass shows the same friend even if setFriend
        // is called meanwhile.
        com.mivanix.mall.im.domain.RecommendFriend friend = mFriend;
        boolean friendIsFriend = false;
        java.lang.String friendNickname = null;

        // Mask 0x3 covers both the setFriend bit and the invalidateAll bit. A snapshot of just 0x2
        // still re-reads every field of the friend.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null friend, every local keeps its default: null strings and isFriend
                // false.
                if (friend != null) {
                    // read friend.isFriend
                    friendIsFriend = friend.isFriend;
                    // read friend.avatar
                    friendAvatar = friend.avatar;
                    // read friend.sourceDesc
                    friendSourceDesc = friend.sourceDesc;
                    // read friend.letter
                    friendLetter = friend.letter;
                    // read friend.nickname
                    friendNickname = friend.nickname;
                }


                // the add button is shown only for users who aren't friends yet
                friendIsFriendViewGONEViewVISIBLE = !friendIsFriend;
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the negated flag to the shared visibility adapter: true for a non-friend,
            // false for a friend.
            BindingAdapters.setVisible(this.add, friendIsFriendViewGONEViewVISIBLE);
            // Avatar loading is delegated to the component's adapter, whose presence the
            // constructor required.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.avatar, friendAvatar);
            TextViewBindingAdapter.setText(this.desc, friendSourceDesc);
            TextViewBindingAdapter.setText(this.index, friendLetter);
            TextViewBindingAdapter.setText(this.name, friendNickname);
        }
    }

    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecommendItemBinding>inflate(inflater, com.mivanix.mall.app.R.layout.recommend_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.recommend_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, throws here before any cast is
        // tried.
        if (!"layout/recommend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendItemBinding(bindingComponent, view);
    }
}
