/*
 * Holds a username and a password, and toString prints both.
 */
package com.mivanix.mall.user.vo;

public class JpushAccount {
	public String username;
	public String password;
	@Override
	public String toString() {
		return "JpushAccount{" +
				"username='" + username + '\'' +
				", password='" + password + '\'' +
				'}';
	}
}
