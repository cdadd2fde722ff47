/*
 * Holds a user's avatar, nickname and signature as strings.
 */
package com.mivanix.mall.user.vo;

public class Portrait {
	public String avatar;
	public String nickname;
	public String signature;
}
