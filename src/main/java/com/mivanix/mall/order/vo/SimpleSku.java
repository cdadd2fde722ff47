/*
 * Identifies one product SKU by a product id and a sale id, and implements Android's Parcelable so
 * it can be put into Intents and Bundles. writeToParcel writes the two strings and the Parcel
 * constructor reads them back in that same order.
 */
package com.mivanix.mall.order.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleSku implements Parcelable {

    /**
     * Parcelable requires this static field; the framework uses it to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<SimpleSku> CREATOR = new Parcelable.Creator<SimpleSku>() {
        @Override
        public SimpleSku createFromParcel(Parcel source) {
            return new SimpleSku(source);
        }

        @Override
        public SimpleSku[] newArray(int size) {
            return new SimpleSku[size];
        }
    };
    public String productId;
    public String productSkuSaleId;

    public SimpleSku(String productId, String productSkuSaleId) {
        this.productId = productId;
        this.productSkuSaleId = productSkuSaleId;
    }

    /**
     * Must read in exactly the order writeToParcel writes, or the two ids come back swapped.
     */
    protected SimpleSku(Parcel in) {
        this.productId = in.readString();
        this.productSkuSaleId = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productSkuSaleId);
    }
}
