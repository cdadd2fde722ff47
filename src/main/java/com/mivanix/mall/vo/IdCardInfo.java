package com.mivanix.mall.vo;

/**
 * Identity card details attached to an address for customs. The Path fields hold the uploaded
 * image paths that are sent to the server; the Url fields hold images shown on screen.
 */
public class IdCardInfo {
    public String truename;
    public String idCardNumber;
    public String idCardFrontPath;
    public String idCardBackPath;
    public String idCardFrontUrl;
    public String idCardBackUrl;
}
