/*
 * Carries the money totals for confirming an order as doubles, plus one integer item count, and
 * prints them all for debugging.
 */
package com.mivanix.mall.order.vo;

public class ConfirmOrderPrice {
    public double freightPayable;//运费
    public double totalPayable;//订单总额
    public double totalPrice;//商品金额
    public int totalSkuCount;//商品数量
    public double totalDiscount;//优惠券抵扣
    public double totalAccountUse;//余额支付
    /**
     * Unlike its neighbours this field has no label; in this class it is only stored and printed.
     */
    public double totalSubPrice;
    @Override
    public String toString() {
        return "ConfirmOrderPrice{" +
                "freightPayable=" + freightPayable +
                ", totalPayable=" + totalPayable +
                ", totalPrice=" + totalPrice +
                ", totalSkuCount=" + totalSkuCount +
                ", totalDiscount=" + totalDiscount +
                ", totalAccountUse=" + totalAccountUse +
                ", totalSubPrice=" + totalSubPrice +
                '}';
    }
}
