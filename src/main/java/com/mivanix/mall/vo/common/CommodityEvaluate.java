/*
 * Holds one product review, with its star rating, like state, reviewer profile fields and image
 * links, and carries it between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, so the two lists must change together.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品评价
 */
public class CommodityEvaluate implements Parcelable {
    public String productSkuDetail;
    public String productId;
    public int star;
    public int praiseCount;
    public int memberSex;
    public String memberAvatarUrl;
    public String memberPhone;
    public long createTime;
    public int memberAuthStatus;
    public boolean isPraise;
    public String comment;
    public String id;
    public String memberNickname;
    public List<String> imgList;
    public String memberId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written with a call whose type matches its read in the Parcel constructor.
     * Inserting, removing or reordering a line here without the same change there shifts every
     * later value. isPraise goes out as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productSkuDetail);
        dest.writeString(this.productId);
        dest.writeInt(this.star);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.memberSex);
        dest.writeString(this.memberAvatarUrl);
        dest.writeString(this.memberPhone);
        dest.writeLong(this.createTime);
        dest.writeInt(this.memberAuthStatus);
        dest.writeByte(this.isPraise ? (byte) 1 : (byte) 0);
        dest.writeString(this.comment);
        dest.writeString(this.id);
        dest.writeString(this.memberNickname);
        dest.writeStringList(this.imgList);
        dest.writeString(this.memberId);
    }

    public CommodityEvaluate() {
    }

    /**
     * Reads fields in writeToParcel's order. Any nonzero byte makes isPraise true, and a null
     * imgList written by writeStringList comes back as null rather than as an empty list.
     */
    protected CommodityEvaluate(Parcel in) {
        this.productSkuDetail = in.readString();
        this.productId = in.readString();
        this.star = in.readInt();
        this.praiseCount = in.readInt();
        this.memberSex = in.readInt();
        this.memberAvatarUrl = in.readString();
        this.memberPhone = in.readString();
        this.createTime = in.readLong();
        this.memberAuthStatus = in.readInt();
        this.isPraise = in.readByte() != 0;
        this.comment = in.readString();
        this.id = in.readString();
        this.memberNickname = in.readString();
        this.imgList = in.createStringArrayList();
        this.memberId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild reviews from a Parcel; newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<CommodityEvaluate> CREATOR = new Parcelable.Creator<CommodityEvaluate>() {
        @Override
        public CommodityEvaluate createFromParcel(Parcel source) {
            return new CommodityEvaluate(source);
        }

        @Override
        public CommodityEvaluate[] newArray(int size) {
            return new CommodityEvaluate[size];
        }
    };
}
