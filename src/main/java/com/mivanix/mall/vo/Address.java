package com.mivanix.mall.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery address: the region ids and names, the receiver, and the optional ID card info used
 * for customs. Parcelable so it can be passed in a Bundle.
 */
public class Address implements Parcelable {
    public String id;
    public String countryId;
    public String countryName;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String districtId;
    public String districtName;
    public String receiverName;
    public String receiverPhone;
    public String receiverAddress;
    public boolean defaultUse;
    public IdCardInfo addressDataInfo;

    public Address() {
    }

    /**
     * Province, city and district names separated by spaces, e.g. "浙江省 杭州市 西湖区". Missing
     * names are skipped.
     */
    public String join() {
        return concat(provinceName, cityName, districtName);
    }

    /**
     * The region from join() followed by the street address.
     */
    public String getFullAddress() {
        return concat(join(), receiverAddress);
    }

    /**
     * The full address followed by the receiver's name and phone, as shown for a return address.
     */
    public String all() {
        return concat(getFullAddress(), receiverName, receiverPhone);
    }

    private static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Reads fields in writeToParcel order. addressDataInfo follows a flag byte, 0 when it is null.
     */
    protected Address(Parcel in) {
        id = in.readString();
        countryId = in.readString();
        countryName = in.readString();
        provinceId = in.readString();
        provinceName = in.readString();
        cityId = in.readString();
        cityName = in.readString();
        districtId = in.readString();
        districtName = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        receiverAddress = in.readString();
        defaultUse = in.readByte() != 0;
        if (in.readByte() != 0) {
            addressDataInfo = new IdCardInfo();
            addressDataInfo.truename = in.readString();
            addressDataInfo.idCardNumber = in.readString();
            addressDataInfo.idCardFrontPath = in.readString();
            addressDataInfo.idCardBackPath = in.readString();
            addressDataInfo.idCardFrontUrl = in.readString();
            addressDataInfo.idCardBackUrl = in.readString();
        }
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(countryId);
        dest.writeString(countryName);
        dest.writeString(provinceId);
        dest.writeString(provinceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeString(districtId);
        dest.writeString(districtName);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(receiverAddress);
        dest.writeByte((byte) (defaultUse ? 1 : 0));
        if (addressDataInfo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(addressDataInfo.truename);
            dest.writeString(addressDataInfo.idCardNumber);
            dest.writeString(addressDataInfo.idCardFrontPath);
            dest.writeString(addressDataInfo.idCardBackPath);
            dest.writeString(addressDataInfo.idCardFrontUrl);
            dest.writeString(addressDataInfo.idCardBackUrl);
        }
    }
}
