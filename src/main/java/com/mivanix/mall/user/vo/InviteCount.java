/*
 * Holds a single invitation count as an int.
 */
package com.mivanix.mall.user.vo;

public class InviteCount {
	public int count;
}
