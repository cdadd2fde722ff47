package com.mivanix.mall.user.ui.personal;

/**
 * One user field to change: key names it on the server, value is what is sent; file is the local
 * image path of an avatar change, which the IM profile receives instead of the value.
 */
public class ModifyReceipt {
	public final String key;
	public final String value;
	public final String file;

	public ModifyReceipt(String key, String value) {
		this(key, value, null);
	}

	public ModifyReceipt(String key, String value, String file) {
		this.key = key;
		this.value = value;
		this.file = file;
	}
}
