/*
 * Parcelable result of creating a payment order: the payable total, trade number, product name and
 * description, a pay type code and a nested PayData. writeToParcel and the Parcel constructor
 * follow one order, with payData written in the middle as a nested Parcelable. CREATOR rebuilds
 * objects through that constructor, and toString prints the nested PayData through its own
 * toString.
 */
package com.mivanix.mall.vo.thirdplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    public String totalPayable;
    public String outTradeNo;
    public PayData payData;
    public String productDescription;
    public String productName;
    public int payType;//1:alipay; 2:wxpay


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalPayable);
        dest.writeString(this.outTradeNo);
        // writeParcelable also records the class of payData. A null payData is written as a null
        // marker, so the reading side gets null back.
        dest.writeParcelable(this.payData, flags);
        dest.writeString(this.productDescription);
        dest.writeString(this.productName);
        dest.writeInt(this.payType);
    }

    public PayResult() {
    }

    protected PayResult(Parcel in) {
        this.totalPayable = in.readString();
        this.outTradeNo = in.readString();
        // Uses PayData's class loader so that the nested object written by writeParcelable can be
        // found and built through its CREATOR.
        this.payData = in.readParcelable(PayData.class.getClassLoader());
        this.productDescription = in.readString();
        this.productName = in.readString();
        this.payType = in.readInt();
    }

    public static final Parcelable.Creator<PayResult> CREATOR = new Parcelable.Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel source) {
            return new PayResult(source);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    @Override
    public String toString() {
        return "PayResult{" +
                "totalPayable='" + totalPayable + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", payData=" + payData +
                ", productDescription='" + productDescription + '\'' +
                ", productName='" + productName + '\'' +
                ", payType=" + payType +
                '}';
    }
}
