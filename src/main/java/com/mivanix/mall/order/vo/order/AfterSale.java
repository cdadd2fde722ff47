/*
 * Describes an after-sale request on an order: order numbers, reason, creation time, type, and
 * status codes with a description.
 */
package com.mivanix.mall.order.vo.order;

public class AfterSale {

    public String orderNumberPretty;
    public String reason;
    public long createTime;
    public int type;
    public int status;
    public int statusType;
    public String statusDesc;
    public String orderNumber;
}
