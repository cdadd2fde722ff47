/*
 * Parcelable holder for a category's id, name and mobile icon URL.
 */
package com.mivanix.mall.commodity.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class Cate implements Parcelable {

	public String id;
	public String name;
	public String icoMobileUrl;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.icoMobileUrl);
	}

	public Cate() {
	}

	/**
	 * Reads id, name and then icon URL, the same order writeToParcel writes them. Changing one
	 * order without the other swaps the fields.
	 */
	protected Cate(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.icoMobileUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Cate> CREATOR = new Creator<Cate>() {
		@Override
		public Cate createFromParcel(Parcel source) {
			return new Cate(source);
		}

		@Override
		public Cate[] newArray(int size) {
			return new Cate[size];
		}
	};
}
