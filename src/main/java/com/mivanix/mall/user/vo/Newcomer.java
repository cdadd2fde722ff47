package com.mivanix.mall.user.vo;

/**
 * The newcomer gift activity: id is shared along, name and title fill the gift dialog.
 */
public class Newcomer {
	public String id;
	public String title;
	public String name;
}
