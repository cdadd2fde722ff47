/*
 * Shows a live room's header on the guest streaming screen. setRoom stores a LiveRoom, marks it
 * dirty and requests a rebind. executeBindings then reads the room to set the name text and the
 * subscribe label, and toggles the avatar, the subscribe view and a second image through
 * BindingAdapters.setVisible. Room type 1 selects the host's nickname, and any other type selects
 * the room title. The avatar is loaded through the FragmentBindingAdapters that the binding
 * component supplies. The preview, message list, chat and close views are only exposed as fields.
 */
package com.mivanix.mall.im.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baidu.mediaproc.widget.video.BDCloudVideoView;

import com.mivanix.mall.binding.BindingAdapters;
import com.mivanix.mall.binding.FragmentBindingAdapters;
import com.mivanix.mall.im.R;
import com.mivanix.mall.vo.common.HostInfo;
import com.mivanix.mall.vo.common.LiveRoom;

public class GuestStreamingFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.empty_stream, 7);
        sViewsWithIds.put(R.id.msg_recycler, 8);
        sViewsWithIds.put(R.id.bottom_tool, 9);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.chat, 10);
        sViewsWithIds.put(com.mivanix.mall.app.R.id.close, 11);
    }

    /**
     * Bit 1 marks a new room and bit 2 a full rebind. Bits 4 and 8 are set only on the local copy
     * inside executeBindings, to choose between the title path and the nickname path.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RelativeLayout bottomTool;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView emptyStream;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final RecyclerView msgRecycler;
    @NonNull
    public final TextView name;
    @NonNull
    public final BDCloudVideoView preview;
    @NonNull
    public final TextView subscribe;
    @NonNull
    public final ConstraintLayout toolbar;
    @Nullable
    private LiveRoom mRoom;

    public GuestStreamingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 is the root, 1 to 4 are views with binding expressions, and 5 to 11 come
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // executeBindings loads the avatar through the component's FragmentBindingAdapters.
        // Checking here means a component without them fails at construction, not at the first
        // bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.bottomTool = (RelativeLayout) bindings[9];
        this.chat = (ImageView) bindings[10];
        this.close = (ImageView) bindings[11];
        this.emptyStream = (TextView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.msgRecycler = (RecyclerView) bindings[8];
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.preview = (BDCloudVideoView) bindings[5];
        this.subscribe = (TextView) bindings[4];
        this.subscribe.setTag(null);
        this.toolbar = (ConstraintLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes every expression re-evaluate even when no room has been set yet.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 65 is the same id that setRoom passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not handled.
        if (65 == variableId) {
            setRoom((com.mivanix.mall.vo.common.LiveRoom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then treats the room as type 0 and not favorited, with no
     * title and no member info.
     */
    public void setRoom(@Nullable LiveRoom Room) {
        this.mRoom = Room;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to copy and zero the flags.
            // A set that lands after that copy therefore stays pending for the next pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public LiveRoom getRoom() {
        return mRoom;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean roomIsFavorite = false;
        String javaLangStringSubscribe = null;
        String roomTitle = null;
        String roomTypeJavaLangStringTitleJavaLangStringNickname = null;
        String roomMemberInfoAvatarUrl = null;
        int roomType = 0;
        boolean roomTypeInt1 = false;
        HostInfo roomMemberInfo = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivanix.mall.vo.common.LiveRoom room = mRoom;
        // Mask 3 matches either a new room or a full rebind, and everything derived from the room
        // is recomputed in both cases.
        if ((dirtyFlags & 3) != 0) {
            if (room != null) {
                // read room.isFavorite
                roomIsFavorite = room.isFavorite;
                // read room.type
                roomType = room.type;
                // read room.memberInfo
                roomMemberInfo = room.memberInfo;
            }

            if ((dirtyFlags & 3) != 0) {
                if (roomIsFavorite) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // read room.type == 1
            roomTypeInt1 = (roomType) == (1);
            // Bit 8 (type 1) enables the nickname read below, and bit 4 enables the title read, so
            // only the text that will be shown is fetched. Example: type 1 sets bit 8, roomTitle
            // stays null and the name shows the nickname. Type 2 sets bit 4 and the name shows the
            // title.
            if ((dirtyFlags & 3) != 0) {
                if (roomTypeInt1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // read room.isFavorite ? @string/subscribed : @string/not_subscribe
            javaLangStringSubscribe = roomIsFavorite ? subscribe.getResources().getString(R.string.subscribed) : subscribe.getResources().getString(R.string.not_subscribe);
            // The avatar URL is read only when memberInfo exists. Otherwise null is passed to
            // bindCircleRadius.
            if (roomMemberInfo != null) {
                // read room.memberInfo.avatarUrl
                roomMemberInfoAvatarUrl = roomMemberInfo.avatarUrl;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            if (room != null) {
                // read room.title
                roomTitle = room.title;
            }
        }
        if ((dirtyFlags & 8) != 0) {
            if (roomMemberInfo != null) {
                // read room.memberInfo.nickname
                roomTypeJavaLangStringTitleJavaLangStringNickname = roomMemberInfo.nickname;
            }
        }
        // read room.type == 1 ? room.memberInfo.nickname : room.title
        String javaLangStringNameRoomRoomTypeJavaLangStringTitleJavaLangStringNickname = null;
        if ((dirtyFlags & 3) != 0) {
            // Example with a null room: roomType stays 0, roomTypeInt1 is false and bit 4 is set.
            // The title read is skipped because room is null, so the name text becomes null.
            javaLangStringNameRoomRoomTypeJavaLangStringTitleJavaLangStringNickname = roomTypeInt1 ? roomTypeJavaLangStringTitleJavaLangStringNickname : roomTitle;
        }

        if ((dirtyFlags & 3) != 0) {
            // Every view update shares the mask-3 check, so the three visibility toggles, the
            // avatar load and both texts always change together. The avatar is loaded even when
            // its visibility flag is false.
            BindingAdapters.setVisible(this.avatar, roomTypeInt1);
            this.mBindingComponent.getFragmentBindingAdapters().bindCircleRadius(this.avatar, roomMemberInfoAvatarUrl);
            BindingAdapters.setVisible(this.mboundView3, roomTypeInt1);
            TextViewBindingAdapter.setText(this.name, javaLangStringNameRoomRoomTypeJavaLangStringTitleJavaLangStringNickname);
            TextViewBindingAdapter.setText(this.subscribe, javaLangStringSubscribe);
            BindingAdapters.setVisible(this.subscribe, roomTypeInt1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static GuestStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuestStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GuestStreamingFragmentBinding>inflate(inflater, com.mivanix.mall.app.R.layout.guest_streaming_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuestStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuestStreamingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mivanix.mall.app.R.layout.guest_streaming_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static GuestStreamingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuestStreamingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout tag is accepted. Any other view is rejected with a
        // RuntimeException that names its tag.
        if (!"layout/guest_streaming_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuestStreamingFragmentBinding(bindingComponent, view);
    }
}
