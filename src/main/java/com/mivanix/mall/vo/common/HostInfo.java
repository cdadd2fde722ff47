/*
 * Holds a live host's profile (names, avatar, authentication status, sex, id and two flags) and
 * passes it between Android components as a Parcelable; LiveRoom nests it as memberInfo.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class HostInfo implements Parcelable {
    public String truename;
    public String avatarUrl;
    public int authStatus;
    public int sex;
    public String nickname;
    public String id;
    public boolean isValid;
    public boolean isProductManager;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, with the two booleans as bytes
     * 1 or 0. Changing one side alone misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.truename);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.authStatus);
        dest.writeInt(this.sex);
        dest.writeString(this.nickname);
        dest.writeString(this.id);
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isProductManager ? (byte) 1 : (byte) 0);
    }

    public HostInfo() {
    }

    /**
     * Any nonzero byte reads back as true for isValid and isProductManager.
     */
    protected HostInfo(Parcel in) {
        this.truename = in.readString();
        this.avatarUrl = in.readString();
        this.authStatus = in.readInt();
        this.sex = in.readInt();
        this.nickname = in.readString();
        this.id = in.readString();
        this.isValid = in.readByte() != 0;
        this.isProductManager = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild HostInfo from a Parcel.
     */
    public static final Parcelable.Creator<HostInfo> CREATOR = new Parcelable.Creator<HostInfo>() {
        @Override
        public HostInfo createFromParcel(Parcel source) {
            return new HostInfo(source);
        }

        @Override
        public HostInfo[] newArray(int size) {
            return new HostInfo[size];
        }
    };
}
