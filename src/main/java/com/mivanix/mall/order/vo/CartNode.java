/*
 * Wraps any data object with an int type tag and four int position fields; the three constructors
 * fill growing subsets of those fields.
 */
package com.mivanix.mall.order.vo;

public class CartNode {

    public Object data;

    public int type;

    public int position;

    public int srcPosition;

    public int srcShopPosition;

    public int shopPosition;


    /**
     * Every position field not passed in stays at Java's default of zero.
     */
    public CartNode(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public CartNode(Object data, int type, int position) {
        this.data = data;
        this.type = type;
        this.position = position;
    }

    public CartNode(Object data, int type, int position, int srcPosition, int srcShopPosition, int shopPosition) {
        this.data = data;
        this.type = type;
        this.position = position;
        this.srcPosition = srcPosition;
        this.srcShopPosition = srcShopPosition;
        this.shopPosition = shopPosition;
    }
}
