/*
 * Holds a live room's stream addresses, chatroom id, status fields and nested host profile, and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one shared order, and memberInfo is delegated to HostInfo's own parceling.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoom implements Parcelable {
    public String coverUrl;
    public String sourceId;
    public String imChatroomId;
    public String pushUrl;
    public String playUrl;
    public long createTime;
    public String appName;
    public String remark;
    public String id;
    public String title;
    // 直播类型
    public int type;
    // 是否收藏
    public boolean isFavorite;
    // 主播信息
    public HostInfo memberInfo;
    public int status;
    public int streamType;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * memberInfo is written with writeParcelable, which records its class name before its fields
     * so the reader can rebuild it. A null host is recorded as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverUrl);
        dest.writeString(this.sourceId);
        dest.writeString(this.imChatroomId);
        dest.writeString(this.pushUrl);
        dest.writeString(this.playUrl);
        dest.writeLong(this.createTime);
        dest.writeString(this.appName);
        dest.writeString(this.remark);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.streamType);
    }

    public LiveRoom() {
    }

    protected LiveRoom(Parcel in) {
        this.coverUrl = in.readString();
        this.sourceId = in.readString();
        this.imChatroomId = in.readString();
        this.pushUrl = in.readString();
        this.playUrl = in.readString();
        this.createTime = in.readLong();
        this.appName = in.readString();
        this.remark = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.isFavorite = in.readByte() != 0;
        // HostInfo's class loader lets readParcelable resolve the class name written for
        // memberInfo. This read must stay between isFavorite and status to match the write order.
        this.memberInfo = in.readParcelable(HostInfo.class.getClassLoader());
        this.status = in.readInt();
        this.streamType = in.readInt();
    }

    /**
     * Android rebuilds rooms through this field; newArray's array starts with every slot null.
     */
    public static final Parcelable.Creator<LiveRoom> CREATOR = new Parcelable.Creator<LiveRoom>() {
        @Override
        public LiveRoom createFromParcel(Parcel source) {
            return new LiveRoom(source);
        }

        @Override
        public LiveRoom[] newArray(int size) {
            return new LiveRoom[size];
        }
    };
}
