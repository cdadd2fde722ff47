/*
 * Pairs a phone number with its country code in public mutable fields; the constructor's second
 * argument is stored as countryCode.
 */
package com.mivanix.mall.user.dto;

/**
 * 验证码表单
 */
public class MsgCodeForm {
    public String phone;
    public String countryCode;

    public MsgCodeForm(String phone, String code) {
        this.phone = phone;
        this.countryCode = code;
    }
}
