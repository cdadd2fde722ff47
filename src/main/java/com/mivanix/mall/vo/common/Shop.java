/*
 * Holds a shop's id, name, icon, tag list, buyer remark and a selection flag. It parcels these for
 * passing between Android components and compares shops on every field. Gson fills shopIcon from
 * the JSON key logo.
 */
package com.mivanix.mall.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shop implements Parcelable {

    // 标签
    public List<String> tagList;
    public String name;
    public String id;
    /**
     * Gson reads and writes this field under the JSON name logo instead of shopIcon.
     */
    @SerializedName(value = "logo")
    public String shopIcon;
    public boolean isChecked;
    /**
     * 备注信息
     */
    public String memberRemark;

    /**
     * Field order here must match the Parcel constructor. tagList goes through writeStringList and
     * returns via createStringArrayList, keeping null as null, and isChecked is a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.tagList);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.shopIcon);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.memberRemark);
    }

    public Shop() {
    }

    protected Shop(Parcel in) {
        this.tagList = in.createStringArrayList();
        this.name = in.readString();
        this.id = in.readString();
        this.shopIcon = in.readString();
        this.isChecked = in.readByte() != 0;
        this.memberRemark = in.readString();
    }

    public static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            return new Shop(source);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };

    /**
     * All six fields take part, including isChecked and the order of tagList. As a result, the
     * same shop selected and unselected compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Shop shop = (Shop) o;

        if (isChecked != shop.isChecked) return false;
        if (tagList != null ? !tagList.equals(shop.tagList) : shop.tagList != null) return false;
        if (name != null ? !name.equals(shop.name) : shop.name != null) return false;
        if (id != null ? !id.equals(shop.id) : shop.id != null) return false;
        if (shopIcon != null ? !shopIcon.equals(shop.shopIcon) : shop.shopIcon != null)
            return false;
        return memberRemark != null ? memberRemark.equals(shop.memberRemark) : shop.memberRemark == null;
    }

    /**
     * Combines the same six fields as equals with factor 31, with null fields counting as 0, so
     * equal shops get equal hashes and toggling isChecked changes the hash.
     */
    @Override
    public int hashCode() {
        int result = tagList != null ? tagList.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (shopIcon != null ? shopIcon.hashCode() : 0);
        result = 31 * result + (isChecked ? 1 : 0);
        result = 31 * result + (memberRemark != null ? memberRemark.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
