/*
 * Holds a user record (profile strings, timestamps, gender and source codes, and a friend flag)
 * that can be passed through an Android Parcel and printed with toString. writeToParcel and the
 * Parcel constructor handle the fields in one shared sequence, and Android rebuilds instances and
 * arrays through CREATOR.
 */
package com.mivanix.mall.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class LefUser implements Parcelable {
    public int gender;
    public long updateTime;
    public String avatar;
    public int source;
    public String type;
    public long createTime;
    public String phone;
    public String sourceDesc;
    public String nickname;
    public boolean isFriend;
    public String id;
    public String memberId;
    public String username;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints, longs and strings are written in declaration order. The reading constructor must
        // consume them in exactly this sequence and with the same types, or every later field is
        // misread.
        dest.writeInt(this.gender);
        dest.writeLong(this.updateTime);
        dest.writeString(this.avatar);
        dest.writeInt(this.source);
        dest.writeString(this.type);
        dest.writeLong(this.createTime);
        dest.writeString(this.phone);
        dest.writeString(this.sourceDesc);
        dest.writeString(this.nickname);
        // isFriend is stored as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        dest.writeString(this.username);
    }

    public LefUser() {
    }

    protected LefUser(Parcel in) {
        this.gender = in.readInt();
        this.updateTime = in.readLong();
        this.avatar = in.readString();
        this.source = in.readInt();
        this.type = in.readString();
        this.createTime = in.readLong();
        this.phone = in.readString();
        this.sourceDesc = in.readString();
        this.nickname = in.readString();
        this.isFriend = in.readByte() != 0;
        this.id = in.readString();
        this.memberId = in.readString();
        this.username = in.readString();
    }

    @Override
    public String toString() {
        // Lists every field, including phone and id, with string values in single quotes, so a
        // null string appears as 'null'.
        return "LefUser{" +
                "gender=" + gender +
                ", updateTime=" + updateTime +
                ", avatar='" + avatar + '\'' +
                ", source=" + source +
                ", type='" + type + '\'' +
                ", createTime=" + createTime +
                ", phone='" + phone + '\'' +
                ", sourceDesc='" + sourceDesc + '\'' +
                ", nickname='" + nickname + '\'' +
                ", isFriend=" + isFriend +
                ", id='" + id + '\'' +
                ", memberId='" + memberId + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    public static final Creator<LefUser> CREATOR = new Creator<LefUser>() {
        @Override
        public LefUser createFromParcel(Parcel source) {
            return new LefUser(source);
        }

        @Override
        public LefUser[] newArray(int size) {
            return new LefUser[size];
        }
    };
}
