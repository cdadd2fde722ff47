/*
 * Parcelable holder for the parameters a payment call needs: timestamp, signature, app and partner
 * ids, prepay id, package, nonce and an order string. writeToParcel and the Parcel constructor
 * both handle the eight strings in declaration order, and CREATOR rebuilds objects through that
 * constructor. PayResult embeds it so that both can be passed together in one Parcel.
 */
package com.mivanix.mall.vo.thirdplatform;

import android.os.Parcel;
import android.os.Parcelable;

public class PayData implements Parcelable {

    public String timeStamp;
    public String paySign;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String pkg;
    public String nonceStr;
    public String orderStr;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeStamp);
        dest.writeString(this.paySign);
        dest.writeString(this.appId);
        dest.writeString(this.partnerId);
        dest.writeString(this.prepayId);
        dest.writeString(this.pkg);
        dest.writeString(this.nonceStr);
        dest.writeString(this.orderStr);
    }

    public PayData() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. All eight have the same type,
     * so a mismatch would silently swap values instead of failing.
     */
    protected PayData(Parcel in) {
        this.timeStamp = in.readString();
        this.paySign = in.readString();
        this.appId = in.readString();
        this.partnerId = in.readString();
        this.prepayId = in.readString();
        this.pkg = in.readString();
        this.nonceStr = in.readString();
        this.orderStr = in.readString();
    }

    public static final Parcelable.Creator<PayData> CREATOR = new Parcelable.Creator<PayData>() {
        @Override
        public PayData createFromParcel(Parcel source) {
            return new PayData(source);
        }

        @Override
        public PayData[] newArray(int size) {
            return new PayData[size];
        }
    };

    /**
     * Prints every field in quotes. A null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "PayData{" +
                "timeStamp='" + timeStamp + '\'' +
                ", paySign='" + paySign + '\'' +
                ", appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", orderStr='" + orderStr + '\'' +
                '}';
    }
}
