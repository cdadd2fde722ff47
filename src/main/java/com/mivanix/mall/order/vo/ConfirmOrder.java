/*
 * Groups what an order confirmation carries: a price breakdown, a list of shop carts, a default
 * address, a wallet, a default coupon and a flag for paying from the account balance.
 */
package com.mivanix.mall.order.vo;

import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.common.ShopCart;
import com.mivanix.mall.vo.common.user.Wallet;

import java.util.List;

public class ConfirmOrder {
    public ConfirmOrderPrice price;
    public List<ShopCart> list;
    public Address defaultAddress;
    public Wallet account;
    public Coupon defaultCoupon;
    public boolean useAccountPay;

    /**
     * Relies on each field's own toString, and string concatenation prints a null field as null.
     */
    @Override
    public String toString() {
        return "ConfirmOrder{" +
                "price=" + price +
                ", list=" + list +
                ", defaultAddress=" + defaultAddress +
                ", account=" + account +
                ", defaultCoupon=" + defaultCoupon +
                ", useAccountPay=" + useAccountPay +
                '}';
    }
}
