/*
 * Holds a review of one order product: star rating, comment text and image receipts.
 */
package com.mivanix.mall.order.vo;

import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.common.OrderProduct;

import java.util.List;

public class OrderEvaluate {
    public OrderProduct product;
    /**
     * A new instance starts at 5 stars.
     */
    public float star = 5;
    public String comment;
    public List<ImageReceipt>receipts;
}
