/*
 * Parcelable value for one sellable SKU option: prices as strings, stock and limit counts, image
 * size and URL, and flags for sale, promotion, activity and limit state. writeToParcel and the
 * Parcel constructor handle seventeen values in one fixed order, and CREATOR routes unparceling
 * through that constructor. selectNum starts at 1 for new objects and takes the stored value when
 * rebuilt from a Parcel.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuSaleAttr implements Parcelable {
    /**
     * Starts at 1. The no-argument constructor sets it to 1 again, and only the Parcel constructor
     * can give it another value.
     */
    public int selectNum = 1;

    /**
     * Reads values back in exactly the order writeToParcel writes them, so moving or adding a
     * field on one side only shifts every later value. Each boolean comes back from a byte, and
     * any nonzero byte reads as true.
     */
    protected SkuSaleAttr(Parcel in) {
        selectNum = in.readInt();
        imageWidth = in.readInt();
        productSkuDetail = in.readString();
        isPromotion = in.readByte() != 0;
        productSkuKey = in.readString();
        productId = in.readString();
        promotionPrice = in.readString();
        salePrice = in.readString();
        limitCount = in.readInt();
        storeCount = in.readInt();
        productSkuSaleId = in.readString();
        imageHeight = in.readInt();
        unSaleReason = in.readString();
        imageUrl = in.readString();
        isSale = in.readByte() != 0;
        isActivity = in.readByte() != 0;
        isLimit = in.readByte() != 0;
    }

    public SkuSaleAttr() {
        selectNum = 1;
    }

    public static final Creator<SkuSaleAttr> CREATOR = new Creator<SkuSaleAttr>() {
        @Override
        public SkuSaleAttr createFromParcel(Parcel in) {
            return new SkuSaleAttr(in);
        }

        @Override
        public SkuSaleAttr[] newArray(int size) {
            return new SkuSaleAttr[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a byte of 1 or 0 through writeByte, which matches the != 0 test on
        // read.
        dest.writeInt(selectNum);
        dest.writeInt(imageWidth);
        dest.writeString(productSkuDetail);
        dest.writeByte((byte) (isPromotion ? 1 : 0));
        dest.writeString(productSkuKey);
        dest.writeString(productId);
        dest.writeString(promotionPrice);
        dest.writeString(salePrice);
        dest.writeInt(limitCount);
        dest.writeInt(storeCount);
        dest.writeString(productSkuSaleId);
        dest.writeInt(imageHeight);
        dest.writeString(unSaleReason);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isSale ? 1 : 0));
        dest.writeByte((byte) (isActivity ? 1 : 0));
        dest.writeByte((byte) (isLimit ? 1 : 0));
    }

    public int imageWidth;
    public String productId;
    public String promotionPrice;
    public String productSkuDetail;
    public boolean isPromotion;
    public String productSkuKey;
    public String salePrice;
    public int limitCount;
    public int storeCount;
    public String productSkuSaleId;
    public int imageHeight;
    public String unSaleReason;
    public String imageUrl;
    public boolean isSale;
    public boolean isActivity;
    public boolean isLimit;
}
