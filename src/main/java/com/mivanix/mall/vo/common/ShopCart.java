/*
 * Groups one shop with the products chosen from it and parcels both, delegating to Shop and
 * OrderProduct for their fields.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCart implements Parcelable {

    public Shop shopInfo;
    public List<OrderProduct> productList;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * shopInfo is written with its class name so readParcelable can find it. The product list is
     * written without per-item class names and must be read back with OrderProduct.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shopInfo, flags);
        dest.writeTypedList(this.productList);
    }

    public ShopCart() {
    }

    protected ShopCart(Parcel in) {
        this.shopInfo = in.readParcelable(Shop.class.getClassLoader());
        this.productList = in.createTypedArrayList(OrderProduct.CREATOR);
    }

    public static final Parcelable.Creator<ShopCart> CREATOR = new Parcelable.Creator<ShopCart>() {
        @Override
        public ShopCart createFromParcel(Parcel source) {
            return new ShopCart(source);
        }

        @Override
        public ShopCart[] newArray(int size) {
            return new ShopCart[size];
        }
    };

    /**
     * Shop has no toString of its own, so shopInfo prints as a default object string.
     */
    @Override
    public String toString() {
        return "ShopCart{" +
                "shopInfo=" + shopInfo +
                ", productList=" + productList +
                '}';
    }
}
