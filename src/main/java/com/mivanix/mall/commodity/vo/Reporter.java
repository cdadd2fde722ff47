/*
 * Plain holder for a reporter's id, name, avatar and report time.
 */
package com.mivanix.mall.commodity.vo;

public class Reporter {

	public String reporterId;
	public String reporterName;
	public String reporterAvatar;
	public long reportTime;

}
