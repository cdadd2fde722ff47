/*
 * Plain holder for an appraiser's avatar and nickname, with public fields.
 */
package com.mivanix.mall.commodity.vo;

public class Appraiser {

	public String avatar;

	public String nickName;
}
