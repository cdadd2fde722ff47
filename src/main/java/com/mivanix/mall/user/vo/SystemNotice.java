/*
 * Holds a notice's title and text, with its creation time as a long.
 */
package com.mivanix.mall.user.vo;

public class SystemNotice {
	public String title;
	public String text;
	public long createTime;
}
