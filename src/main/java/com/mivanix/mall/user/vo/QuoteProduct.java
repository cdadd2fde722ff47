/*
 * Holds a product's id, title, description and image as strings.
 */
package com.mivanix.mall.user.vo;

public class QuoteProduct {
	public String id;
	public String title;
	public String description;
	public String image;
}
