/*
 * Binds the views of the detail_live_item layout to a single LiveRoom value. setRoom stores the
 * room, sets dirty bit 1 and requests a rebind. executeBindings then reads the room's fields,
 * derives a subscribe text and several visibility flags, and pushes all of them to the bound views
 * in one block. The host avatar and cover images go through the FragmentBindingAdapters that the
 * DataBindingComponent supplies, so every instance needs such a component. A null room produces
 * null strings and default visibility instead of an error.
 */
package com.mivanix.mall.commodity.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.HostInfo;
import com.mivanix.mall.vo.common.LiveRoom;

public class DetailLiveItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private LiveRoom mRoom;
    /**
     * Bit 1 means the room changed and bit 2 means a full rebind; mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout column;
    @NonNull
    public final ImageView columnImage;
    @NonNull
    public final TextView columnName;
    @NonNull
    public final ImageView hostAvatar;
    @NonNull
    public final TextView hostName;
    @NonNull
    public final ImageView liveCover;
    @NonNull
    private final ImageView liveIcon;
    @NonNull
    private final TextView liveTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    public final TextView notLive;
    @NonNull
    private final TextView offlineTag;
    @NonNull
    public final ConstraintLayout roomWrapper;
    @NonNull
    public final TextView subscribe;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.column_image, 11);
        sViewsWithIds.put(R.id.column_name, 12);
        sViewsWithIds.put(R.id.room_wrapper, 13);
    }

    public DetailLiveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots, one for each indexed view from 0 to 13.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Throws at construction if no component is set, because executeBindings calls
        // getFragmentBindingAdapters on mBindingComponent for the avatar and cover images.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.column = (LinearLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings read; only the
        // expression-bound views in slots 0 to 10 get this.
        this.column.setTag(null);
        this.columnImage = (ImageView) bindings[11];
        this.columnName = (TextView) bindings[12];
        this.hostAvatar = (ImageView) bindings[8];
        this.hostAvatar.setTag(null);
        this.hostName = (TextView) bindings[9];
        this.hostName.setTag(null);
        this.liveCover = (ImageView) bindings[2];
        this.liveCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.liveIcon = (ImageView) bindings[3];
        this.liveIcon.setTag(null);
        this.offlineTag = (TextView) bindings[5];
        this.offlineTag.setTag(null);
        this.liveTitle = (TextView) bindings[6];
        this.liveTitle.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.notLive = (TextView) bindings[4];
        this.notLive.setTag(null);
        this.roomWrapper = (ConstraintLayout) bindings[13];
        this.subscribe = (TextView) bindings[10];
        this.subscribe.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view, even if setRoom is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask 3 check, so the first pass runs the whole block,
            // using a null room if none was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 65 goes to setRoom; a value of another type fails the cast, while null is
            // accepted and clears the room.
            case 65:
                setRoom((LiveRoom) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRoom(@Nullable LiveRoom Room) {
        // Replacing the reference is the only signal of change: edits to fields of the same
        // LiveRoom object are not seen until setRoom is called again, because nothing registers
        // for field changes.
        this.mRoom = Room;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public LiveRoom getRoom() {
        return this.mRoom;
    }

    protected void executeBindings() {
        long Key;
        synchronized (this) {
            // Reading and clearing the flags under the lock lets a setRoom call made during this
            // pass schedule a new pass instead of being lost.
            Key = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveRoom Room = this.mRoom;

        String stringRoomSubscribe = null;
        boolean visibleColumn = false;
        boolean visibleLiving = false;
        boolean visibleNotLiving = false;
        boolean visibleRoomType = false;
        String roomRemark = null;
        String roomCoverUrl = null;
        String roomTitle = null;
        String roomMemberInfoAvatarUrl = null;
        String roomMemberInfoNickname = null;
        // Both bits lead here and nothing tracks individual fields, so any room change recomputes
        // every derived value.
        if ((Key & 3) != 0) {
            HostInfo roomMemberInfo = null;
            boolean roomIsFavorite = false;
            int roomStreamType = 0;
            int roomStatus = 0;
            int roomType = 0;
            // With a null room every local keeps its default of false, 0 or null. The subscribe
            // text is then not_subscribe, the column and the type view are hidden, and because
            // status 0 is not 1 the offline tag and notLive are shown.
            if (Room != null) {
                roomRemark = Room.remark;
                roomIsFavorite = Room.isFavorite;
                roomStreamType = Room.streamType;
                roomCoverUrl = Room.coverUrl;
                roomStatus = Room.status;
                roomType = Room.type;
                roomTitle = Room.title;
                roomMemberInfo = Room.memberInfo;
            }
            if ((Key & 3) != 0) {
                if (roomIsFavorite) {
                    Key |= 8L;
                } else {
                    Key |= 4L;
                }
            }

            // The favorite flag only chooses between the subscribed and not_subscribe strings,
            // read from the subscribe view's resources.
            if (roomIsFavorite) {
                stringRoomSubscribe = this.subscribe.getResources().getString(R.string.subscribed);
            } else {
                stringRoomSubscribe = this.subscribe.getResources().getString(R.string.not_subscribe);
            }
            // Any nonzero stream type shows the column; for example 2 shows it and 0 hides it.
            visibleColumn = roomStreamType != 0;
            // status 1 means the room is currently live
            visibleNotLiving = roomStatus != 1;
            // The living flag is the exact inverse of the not-living flag, so either liveIcon
            // shows, or offlineTag and notLive show. Status 1 shows the icon; status 0 or 2 shows
            // the other two.
            visibleLiving = roomStatus == 1;
            // Only type 1 shows mboundView7; any other value hides it.
            visibleRoomType = roomType == 1;
            // A room without member info leaves the avatar URL and nickname null, and those nulls
            // are still passed to the avatar and name views.
            if (roomMemberInfo != null) {
                roomMemberInfoAvatarUrl = roomMemberInfo.avatarUrl;
                roomMemberInfoNickname = roomMemberInfo.nickname;
            }
        }
        if ((Key & 3) != 0) {
            BindingAdapters.setVisible(this.column, visibleColumn);
            // The avatar and cover image loads go through the component's adapters, and the URLs
            // passed may be null here.
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.hostAvatar, roomMemberInfoAvatarUrl);
            TextViewBindingAdapter.setText(this.hostName, roomMemberInfoNickname);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.liveCover, roomCoverUrl);
            BindingAdapters.setVisible(this.liveIcon, visibleLiving);
            BindingAdapters.setVisible(this.offlineTag, visibleNotLiving);
            TextViewBindingAdapter.setText(this.liveTitle, roomTitle);
            BindingAdapters.setVisible(this.mboundView7, visibleRoomType);
            // notLive shows the room's remark and uses the same not-living flag as offlineTag.
            TextViewBindingAdapter.setText(this.notLive, roomRemark);
            BindingAdapters.setVisible(this.notLive, visibleNotLiving);
            TextViewBindingAdapter.setText(this.subscribe, stringRoomSubscribe);
        }
    }

    @NonNull
    public static DetailLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the constructor throws if that default
        // is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, keeping that parent's layout
        // params, and returns the binding for the layout.
        return (DetailLiveItemBinding) DataBindingUtil.inflate(inflater, com.mivanix.mall.app.R.layout.detail_live_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root receives no parent layout params, then binds it
        // directly.
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.detail_live_item, null, false), bindingComponent);
    }

    @NonNull
    public static DetailLiveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailLiveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/detail_live_item_0 is accepted; any other tag, including null,
        // throws with that tag in the message.
        if ("layout/detail_live_item_0".equals(view.getTag())) {
            return new DetailLiveItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The room is not registered as an observable, so this callback never marks anything
        // dirty.
        return false;
    }
}
