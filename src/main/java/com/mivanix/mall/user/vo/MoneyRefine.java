/*
 * Holds reason, day and volume as strings, all set through the constructor.
 */
package com.mivanix.mall.user.vo;

public class MoneyRefine {
	// Refine 提炼
	public String reason;
	public String day;
	public String volume;

	public MoneyRefine(String reason, String day, String volume) {
		this.reason = reason;
		this.day = day;
		this.volume = volume;
	}
}
