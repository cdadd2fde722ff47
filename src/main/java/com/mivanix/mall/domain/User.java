package com.mivanix.mall.domain;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * The logged-in member, as returned by member/login and member/info and kept in the user table of
 * lef.db. username and password are the IM credentials, set after login. isValid and
 * isProductManager are text columns (added by migrations 4→5 and 5→6); isProductManager holds
 * "true" or "false".
 */
@Entity(tableName = "user", primaryKeys = {"id"})
public class User implements Parcelable {
    @NonNull
    public String id;
    public String username;
    public String password;
    public String nickname;
    public String truename;
    public String avatarUrl;
    public String phone;
    /** 0 man, anything else woman. */
    public int sex;
    /** Epoch milliseconds. */
    public long birthday;
    public String signature;
    /** 0 not verified, 1 verified, 2 pending, 3 failed, 4 expired. */
    public int authStatus;
    public long lastLoginTime;
    public String isValid;
    public String isProductManager;

    public User(long lastLoginTime, String truename, String avatarUrl, String phone, String signature,
                int authStatus, int sex, String nickname, @NonNull String id, long birthday) {
        this.lastLoginTime = lastLoginTime;
        this.truename = truename;
        this.avatarUrl = avatarUrl;
        this.phone = phone;
        this.signature = signature;
        this.authStatus = authStatus;
        this.sex = sex;
        this.nickname = nickname;
        this.id = id;
        this.birthday = birthday;
    }

    /**
     * The logged-out placeholder: an empty id, so AccountRepository treats it as no login.
     */
    public static User empty() {
        return new User(0, null, null, null, null, 0, 0, null, "", 0);
    }

    @Ignore
    protected User(Parcel in) {
        String inId = in.readString();
        id = inId == null ? "" : inId;
        username = in.readString();
        password = in.readString();
        nickname = in.readString();
        truename = in.readString();
        avatarUrl = in.readString();
        phone = in.readString();
        sex = in.readInt();
        birthday = in.readLong();
        signature = in.readString();
        authStatus = in.readInt();
        lastLoginTime = in.readLong();
        isValid = in.readString();
        isProductManager = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(nickname);
        dest.writeString(truename);
        dest.writeString(avatarUrl);
        dest.writeString(phone);
        dest.writeInt(sex);
        dest.writeLong(birthday);
        dest.writeString(signature);
        dest.writeInt(authStatus);
        dest.writeLong(lastLoginTime);
        dest.writeString(isValid);
        dest.writeString(isProductManager);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
