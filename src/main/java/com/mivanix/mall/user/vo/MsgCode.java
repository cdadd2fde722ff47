/*
 * Wraps one code string, and toString returns it unchanged, including null.
 */
package com.mivanix.mall.user.vo;

public class MsgCode {
	public String code;
	@Override
	public String toString() {
		return code;
	}
}
