/*
 * Holds one cart or order line: SKU identity, prices and totals kept as strings, quantity, limit
 * and stock counts, sale availability with reason text and code, and flags for promotion,
 * activity, limit and selection. It is parceled field by field so ShopCart can carry a typed list
 * of these through CREATOR, and toString prints every field for logging.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderProduct implements Parcelable {
    /**
     * Prices and totals are held as strings, so any arithmetic on them needs parsing first.
     */
    public String buyPrice;
    public String productSkuDetail;
    public boolean isPromotion;
    public String productSkuKey;
    public String productId;
    public String promotionPrice;
    public String salePrice;
    public int limitCount;
    public int count;
    public String totalPayable;
    public String totalDiscount;
    public int storeCount;
    public String productSkuSaleId;
    public String title;
    public String unSaleReason;
    public int unSaleReasonCode;
    public String imageUrl;
    public boolean isSale;
    public boolean isActivity;
    public boolean isLimit;
    public boolean isChecked;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 21 fields, with the five booleans going out as one byte each, 1 or 0. Order and
     * types must mirror the Parcel constructor exactly, so a new field must be added at the same
     * position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyPrice);
        dest.writeString(this.productSkuDetail);
        dest.writeByte(this.isPromotion ? (byte) 1 : (byte) 0);
        dest.writeString(this.productSkuKey);
        dest.writeString(this.productId);
        dest.writeString(this.promotionPrice);
        dest.writeString(this.salePrice);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.count);
        dest.writeString(this.totalPayable);
        dest.writeString(this.totalDiscount);
        dest.writeInt(this.storeCount);
        dest.writeString(this.productSkuSaleId);
        dest.writeString(this.title);
        dest.writeString(this.unSaleReason);
        dest.writeInt(this.unSaleReasonCode);
        dest.writeString(this.imageUrl);
        dest.writeByte(this.isSale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public OrderProduct() {
    }

    /**
     * Reads fields back in writeToParcel's order. Each boolean is true for any nonzero byte, and
     * null strings written by writeString return as null.
     */
    protected OrderProduct(Parcel in) {
        this.buyPrice = in.readString();
        this.productSkuDetail = in.readString();
        this.isPromotion = in.readByte() != 0;
        this.productSkuKey = in.readString();
        this.productId = in.readString();
        this.promotionPrice = in.readString();
        this.salePrice = in.readString();
        this.limitCount = in.readInt();
        this.count = in.readInt();
        this.totalPayable = in.readString();
        this.totalDiscount = in.readString();
        this.storeCount = in.readInt();
        this.productSkuSaleId = in.readString();
        this.title = in.readString();
        this.unSaleReason = in.readString();
        this.unSaleReasonCode = in.readInt();
        this.imageUrl = in.readString();
        this.isSale = in.readByte() != 0;
        this.isActivity = in.readByte() != 0;
        this.isLimit = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
    }

    /**
     * ShopCart's Parcel constructor uses this creator through createTypedArrayList to rebuild its
     * product list.
     */
    public static final Parcelable.Creator<OrderProduct> CREATOR = new Parcelable.Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel source) {
            return new OrderProduct(source);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };

    /**
     * Quotes each string field, prints numbers and booleans bare, and covers every field in
     * declaration order; ShopCart.toString prints its list through this method.
     */
    @Override
    public String toString() {
        return "OrderProduct{" +
                "buyPrice='" + buyPrice + '\'' +
                ", productSkuDetail='" + productSkuDetail + '\'' +
                ", isPromotion=" + isPromotion +
                ", productSkuKey='" + productSkuKey + '\'' +
                ", productId='" + productId + '\'' +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", limitCount=" + limitCount +
                ", count=" + count +
                ", totalPayable='" + totalPayable + '\'' +
                ", totalDiscount='" + totalDiscount + '\'' +
                ", storeCount=" + storeCount +
                ", productSkuSaleId='" + productSkuSaleId + '\'' +
                ", title='" + title + '\'' +
                ", unSaleReason='" + unSaleReason + '\'' +
                ", unSaleReasonCode=" + unSaleReasonCode +
                ", imageUrl='" + imageUrl + '\'' +
                ", isSale=" + isSale +
                ", isActivity=" + isActivity +
                ", isLimit=" + isLimit +
                ", isChecked=" + isChecked +
                '}';
    }
}
