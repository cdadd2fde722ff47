package com.mivanix.mall.vo;

/**
 * Holds a resolved location: administrative names and codes down to street number, plus longitude,
 * latitude and a full address string.
 */
public class LocationAddress {
    public String province;
    public String city;
    public String district;
    public String country;
    public String cityCode;
    public String adCode;
    public String street;
    public String streetNum;
    public double longitude;
    public double latitude;
    public String address;
}
