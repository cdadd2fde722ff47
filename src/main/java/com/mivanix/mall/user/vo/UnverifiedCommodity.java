/*
 * Holds a sharing member's avatar, id and contact names alongside an int count.
 */
package com.mivanix.mall.user.vo;

public class UnverifiedCommodity {
	public String shareMemberAvatar;
	public String shareMemberId;
	public int count;
	public String truename;
	public String nickname;
	public String phone;
}
