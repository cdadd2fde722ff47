/*
 * Summary of one order: identifiers, status codes, money totals, creation and expiry times,
 * after-sale info, products, shop, and the list of actions that can be offered on it.
 */
package com.mivanix.mall.order.vo.order;

import com.mivanix.mall.order.vo.OrderAction;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.Shop;

import java.util.ArrayList;
import java.util.List;

public class Order {

    public String orderNumberPretty;
    public double totalDiscount;
    public double freightPayable;
    public int status;
    public boolean isComment;
    public int statusType;
    public double totalPayable;
    public long expiresTime;
    public AfterSale afterSaleInfo;
    public String statusDesc;
    /**
     * totalPrice is a String here, while the other amounts are doubles; OrderDetail keeps the
     * field of the same name as a double.
     */
    public String totalPrice;
    public int totalCount;
    public long createTime;
    public double totalAccountUse;
    public ArrayList<OrderProduct> productList;
    public Shop shopInfo;
    public String orderNumber;

    public List<OrderAction> actions;//动作集合
}
