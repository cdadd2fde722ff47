/*
 * Parcelable holder for one trace item: a reward price as an int, plus an id, title, content and
 * the declareId of its owner. writeToParcel and the Parcel constructor use one order, rewardPrice
 * first and then the four strings, and CREATOR builds objects through that constructor.
 */
package com.mivanix.mall.vo.common.commodity.trace;

import android.os.Parcel;
import android.os.Parcelable;

public class TraceStatement implements Parcelable {
    public int rewardPrice;
    public String itemId;
    public String itemContent;
    public String itemTitle;
    public String declareId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rewardPrice);
        dest.writeString(this.itemId);
        dest.writeString(this.itemContent);
        dest.writeString(this.itemTitle);
        dest.writeString(this.declareId);
    }

    public TraceStatement() {
    }

    /**
     * Must read in the same order writeToParcel writes. If either side is reordered, the strings
     * get mixed up without any error.
     */
    protected TraceStatement(Parcel in) {
        this.rewardPrice = in.readInt();
        this.itemId = in.readString();
        this.itemContent = in.readString();
        this.itemTitle = in.readString();
        this.declareId = in.readString();
    }

    public static final Parcelable.Creator<TraceStatement> CREATOR = new Parcelable.Creator<TraceStatement>() {
        @Override
        public TraceStatement createFromParcel(Parcel source) {
            return new TraceStatement(source);
        }

        @Override
        public TraceStatement[] newArray(int size) {
            return new TraceStatement[size];
        }
    };
}
