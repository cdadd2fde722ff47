/*
 * Records a requested change to a cart product: the product, an action string, a list position and
 * a count, plus a flag for the buy flow and a success flag.
 */
package com.mivanix.mall.order.vo;

import com.mivanix.mall.vo.common.OrderProduct;

public class ModifyCartReceipt {
    public OrderProduct product;
    public String action;
    public int position;
    public int modifyCount;
    public boolean isFromBuy;
    public boolean success;//回执信号


    /**
     * Leaves isFromBuy false; neither constructor sets success, so it starts false in both.
     */
    public ModifyCartReceipt(OrderProduct product, String action, int position, int modifyCount) {
        this.product = product;
        this.action = action;
        this.position = position;
        this.modifyCount = modifyCount;
    }

    public ModifyCartReceipt(OrderProduct product, String action, int position, int modifyCount, boolean isFromBuy) {
        this.product = product;
        this.action = action;
        this.position = position;
        this.modifyCount = modifyCount;
        this.isFromBuy = isFromBuy;
    }
}
