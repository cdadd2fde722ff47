package com.mivanix.mall.user.vo.face;

/**
 * The real-name status the server answers a certificate upload with.
 */
public class AuthStatus {
	public int authStatus;
}
