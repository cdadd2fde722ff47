/*
 * Full details of one order, with the same status, money and time fields as Order plus logistics
 * and the delivery address; it has no action list.
 */
package com.mivanix.mall.order.vo.order;

import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;

import java.util.ArrayList;

public class OrderDetail {
    public long createTime;
    public String orderNumberPretty;
    public double totalPayable;
    public long expiresTime;
    public double freightPayable;
    public String statusDesc;
    public double totalDiscount;
    public AfterSale afterSaleInfo;
    public int status;
    public boolean isComment;
    public int statusType;
    /**
     * A double here, unlike the String field of the same name in Order.
     */
    public double totalPrice;
    public double totalAccountUse;
    public Shop shopInfo;
    public Logistic logisticInfo;
    public Address addressInfo;
    public ArrayList<OrderProduct> productList;
    public String orderNumber;
}
