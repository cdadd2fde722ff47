/*
 * Key and name pair whose toString returns only the name, which may be null.
 */
package com.mivanix.mall.commodity.vo;

public class WitnessRelationship {

	public int key;
	public String name;

	@Override
	public String toString() {
		return name;
	}
}
