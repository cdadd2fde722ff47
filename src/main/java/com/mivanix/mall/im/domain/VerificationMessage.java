/*
 * Verification request stored in Room under its username and also passed between Android
 * components as a Parcelable. The status values come in two groups of constants that share their
 * low bits. Only six fields reach the table, while all ten travel through a Parcel.
 */
package com.mivanix.mall.im.domain;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * 验证消息
 */
@Entity(primaryKeys = "username")
public class VerificationMessage implements Parcelable {

    /**
     * Bit 16 is set in all three: ACCEPTED is 17, WAITING is 18 and REJECTED is 19, and clearing
     * that bit leaves the matching BE_ value.
     */
    public static final int ACCEPTED = 1 << 4 | 1;
    public static final int WAITING = 1 << 4 | 1 << 1;
    public static final int REJECTED = 1 << 4 | 1 << 1 | 1;

    /**
     * These lack bit 16, with values 1, 2 and 3, so status & 16 tells the two groups apart.
     */
    public static final int BE_ACCEPTED = 1;
    public static final int BE_WAITING = 1 << 1;
    public static final int BE_REJECTED = 1 << 1 | 1;

    public int status;
    @NonNull
    public String username;
    public String nickname;
    public String avatar;
    public String message;
    public String appKey;

    @Ignore
    public String signature;

    @Ignore
    public String region;

    @Ignore
    public int gender;

    @Ignore
    public String source;

    /**
     * Takes only the stored fields; signature, region, gender and source keep their defaults, null
     * or 0, until they are set.
     */
    public VerificationMessage(int status, @NonNull String username, String nickname, String message, String avatar, String appKey) {
        this.status = status;
        this.username = username;
        this.nickname = nickname;
        this.message = message;
        this.avatar = avatar;
        this.appKey = appKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor exactly; gender is an
        // int written between appKey and signature.
        dest.writeInt(this.status);
        dest.writeString(this.username);
        dest.writeString(this.nickname);
        dest.writeString(this.message);
        dest.writeString(this.avatar);
        dest.writeString(this.appKey);
        dest.writeInt(this.gender);
        dest.writeString(this.signature);
        dest.writeString(this.region);
        dest.writeString(this.source);
    }

    protected VerificationMessage(Parcel in) {
        // Reads the fields in the same order writeToParcel wrote them, so a new field must be
        // added at the same position in both.
        this.status = in.readInt();
        this.username = in.readString();
        this.nickname = in.readString();
        this.message = in.readString();
        this.avatar = in.readString();
        this.appKey = in.readString();
        this.gender = in.readInt();
        this.signature = in.readString();
        this.region = in.readString();
        this.source = in.readString();
    }

    public static final Parcelable.Creator<VerificationMessage> CREATOR = new Parcelable.Creator<VerificationMessage>() {
        @Override
        public VerificationMessage createFromParcel(Parcel source) {
            return new VerificationMessage(source);
        }

        @Override
        public VerificationMessage[] newArray(int size) {
            return new VerificationMessage[size];
        }
    };
}
