/*
 * Holds one advertisement's image URL, description, id, sort value and link URL, and implements
 * Parcelable so it can be passed through a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.mivanix.mall.commodity.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisement implements Parcelable {

	public String imageUrl;
	public String description;
	public String id;
	public int sort;
	public String url;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.imageUrl);
		dest.writeString(this.description);
		dest.writeString(this.id);
		dest.writeInt(this.sort);
		dest.writeString(this.url);
	}

	public Advertisement() {
	}

	/**
	 * Reads the fields back in the order writeToParcel wrote them: imageUrl, description, id,
	 * sort, url. Reordering only one side shifts every later value into the wrong field.
	 */
	protected Advertisement(Parcel in) {
		this.imageUrl = in.readString();
		this.description = in.readString();
		this.id = in.readString();
		this.sort = in.readInt();
		this.url = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
		@Override
		public Advertisement createFromParcel(Parcel source) {
			return new Advertisement(source);
		}

		@Override
		public Advertisement[] newArray(int size) {
			return new Advertisement[size];
		}
	};
}
