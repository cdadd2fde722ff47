/*
 * Describes one product with its prices, title, cover image and size, limit and flag fields. It is
 * filled from JSON through Gson and passed through an Android Parcel. Gson maps the JSON keys
 * isPromotion and productId onto promotion and id, and the other fields use their own names.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Commodity implements Parcelable {

    @SerializedName("isPromotion")
    public boolean promotion;
    public boolean activity;
    public String promotionPrice;
    /**
     * Prices are kept as the strings received, not parsed into numbers.
     */
    public String salePrice;
    public int limitCount;
    public String title;
    public int coverHeight;
    public String coverUrl;
    public String subtitle;
    public boolean limit;
    public int coverWidth;
    @SerializedName("productId")
    public String id;
    public boolean favorite;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from declaration order, and promotion is written last. The
        // Parcel constructor follows this same order, so both must change together.
        dest.writeByte(this.activity ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotionPrice);
        dest.writeString(this.salePrice);
        dest.writeInt(this.limitCount);
        dest.writeString(this.title);
        dest.writeInt(this.coverHeight);
        dest.writeString(this.coverUrl);
        dest.writeString(this.subtitle);
        dest.writeByte(this.limit ? (byte) 1 : (byte) 0);
        dest.writeInt(this.coverWidth);
        dest.writeString(this.id);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promotion ? (byte) 1 : (byte) 0);
    }

    public Commodity() {
    }

    protected Commodity(Parcel in) {
        // Each boolean comes back from a single byte, where any non-zero value means true.
        this.activity = in.readByte() != 0;
        this.promotionPrice = in.readString();
        this.salePrice = in.readString();
        this.limitCount = in.readInt();
        this.title = in.readString();
        this.coverHeight = in.readInt();
        this.coverUrl = in.readString();
        this.subtitle = in.readString();
        this.limit = in.readByte() != 0;
        this.coverWidth = in.readInt();
        this.id = in.readString();
        this.favorite = in.readByte() != 0;
        this.promotion = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild Commodity objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Commodity> CREATOR = new Parcelable.Creator<Commodity>() {
        @Override
        public Commodity createFromParcel(Parcel source) {
            return new Commodity(source);
        }

        @Override
        public Commodity[] newArray(int size) {
            return new Commodity[size];
        }
    };

}
