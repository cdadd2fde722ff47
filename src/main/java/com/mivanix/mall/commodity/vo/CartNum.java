/*
 * Holds a single public count value and has no behaviour.
 */
package com.mivanix.mall.commodity.vo;

public class CartNum {
	public int count;
}
