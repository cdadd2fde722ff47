/*
 * Holds five strings about one image and moves them through an Android Parcel. writeToParcel
 * writes them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.mivanix.mall.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageReceipt implements Parcelable {

    public String local;
    public String remote;
    public String tag;
    public String type;
    public String serverUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly. A Parcel keeps no
        // field names, so swapping two lines would put values into the wrong fields.
        dest.writeString(this.local);
        dest.writeString(this.remote);
        dest.writeString(this.tag);
        dest.writeString(this.type);
        dest.writeString(this.serverUrl);
    }

    public ImageReceipt() {
    }

    protected ImageReceipt(Parcel in) {
        this.local = in.readString();
        this.remote = in.readString();
        this.tag = in.readString();
        this.type = in.readString();
        this.serverUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageReceipt> CREATOR = new Parcelable.Creator<ImageReceipt>() {
        @Override
        public ImageReceipt createFromParcel(Parcel source) {
            return new ImageReceipt(source);
        }

        @Override
        public ImageReceipt[] newArray(int size) {
            return new ImageReceipt[size];
        }
    };
}
