package com.mivanix.mall.dto.sku;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A SKU group, such as a colour or a size, with its choices. Parcelable so it travels inside
 * CommodityDetail.
 */
public class Sku implements Parcelable {
    public String name;
    public List<SkuSpec> attr;

    public Sku() {
    }

    /**
     * Reads fields in writeToParcel order. attr comes as a count (-1 for null) followed by each
     * spec's key and value.
     */
    protected Sku(Parcel in) {
        name = in.readString();
        int count = in.readInt();
        if (count >= 0) {
            attr = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                SkuSpec spec = new SkuSpec();
                spec.key = in.readString();
                spec.value = in.readString();
                attr.add(spec);
            }
        }
    }

    public static final Creator<Sku> CREATOR = new Creator<Sku>() {
        @Override
        public Sku createFromParcel(Parcel in) {
            return new Sku(in);
        }

        @Override
        public Sku[] newArray(int size) {
            return new Sku[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        if (attr == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(attr.size());
            for (SkuSpec spec : attr) {
                dest.writeString(spec.key);
                dest.writeString(spec.value);
            }
        }
    }
}
