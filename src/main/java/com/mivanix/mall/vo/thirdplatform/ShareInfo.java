/*
 * Parcelable share content: image, subtitle, title and url as strings, plus an optional Bitmap.
 * The four strings go first and the Bitmap last, in the same order on write and read, and CREATOR
 * rebuilds objects through the Parcel constructor.
 */
package com.mivanix.mall.vo.thirdplatform;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {

    public String image;
    public String subtitle;
    public String title;
    public String url;
    public Bitmap bitmap;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        dest.writeString(this.url);
        // The Bitmap goes through writeParcelable as a nested Parcelable, and a null bitmap reads
        // back as null.
        dest.writeParcelable(this.bitmap, flags);
    }

    public ShareInfo() {
    }

    protected ShareInfo(Parcel in) {
        this.image = in.readString();
        this.subtitle = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
