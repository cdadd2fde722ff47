/*
 * Pairs a layout resource id with a title and a target string for one order action.
 */
package com.mivanix.mall.order.vo;

public class OrderAction {

    public String title;
    public String target;
    public int layoutId;

    /**
     * Layout id comes first here, although it is the last field declared.
     */
    public OrderAction(int layoutId, String title, String target) {
        this.title = title;
        this.target = target;
        this.layoutId = layoutId;
    }
}
