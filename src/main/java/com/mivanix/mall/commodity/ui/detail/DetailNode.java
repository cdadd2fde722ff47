/*
 * Pairs an item of any type with an int type tag; neither field is checked.
 */
package com.mivanix.mall.commodity.ui.detail;

public class DetailNode {
    public Object item;
    public int type;

    public DetailNode(Object item, int type) {
        this.item = item;
        this.type = type;
    }
}
