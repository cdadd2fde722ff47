/*
 * Pairs a country name with a code, both kept as strings.
 */
package com.mivanix.mall.user.vo;

public class PhoneCode {
    public String country;
	public String code;
}
