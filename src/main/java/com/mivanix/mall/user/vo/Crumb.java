/*
 * Pairs an icon resource id with a display name and a target string.
 */
package com.mivanix.mall.user.vo;

public class Crumb {
	public String name, target;
	public int iconId;
	public Crumb(int icon, String title, String target) {
		this.iconId = icon;
		this.name = title;
		this.target = target;
	}
}
