/*
 * Holds the app key, source, recipient id, nickname and avatar, and sender id and nickname of one
 * apply message, and passes them through an Android Parcel. writeToParcel writes the seven strings
 * and the Parcel constructor, reached through CREATOR, reads them back in the same fixed order.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyMessage implements Parcelable {
    public String appKey;
    public String source;
    public String toUserId;
    public String toNickname;
    public String toAvatar;
    public String fromUserId;
    public String fromNickname;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor. A new field must
        // be added at the same position on both sides.
        dest.writeString(this.appKey);
        dest.writeString(this.source);
        dest.writeString(this.toUserId);
        dest.writeString(this.toNickname);
        dest.writeString(this.toAvatar);
        dest.writeString(this.fromUserId);
        dest.writeString(this.fromNickname);
    }

    public ApplyMessage() {
    }

    protected ApplyMessage(Parcel in) {
        this.appKey = in.readString();
        this.source = in.readString();
        this.toUserId = in.readString();
        this.toNickname = in.readString();
        this.toAvatar = in.readString();
        this.fromUserId = in.readString();
        this.fromNickname = in.readString();
    }

    public static final Parcelable.Creator<ApplyMessage> CREATOR = new Parcelable.Creator<ApplyMessage>() {
        @Override
        public ApplyMessage createFromParcel(Parcel source) {
            return new ApplyMessage(source);
        }

        @Override
        public ApplyMessage[] newArray(int size) {
            return new ApplyMessage[size];
        }
    };
}
