/*
 * Describes one product line in a cart: identifiers, prices, display fields, quantity with its
 * limit and stock, and checked, promotion, limit, sale and activity flags.
 */
package com.mivanix.mall.order.vo.order;

public class CartProduct {
    public String productId;
    public String productSkuKey;
    public String productSkuSaleId;
    /**
     * The prices are strings, so arithmetic on them needs parsing first.
     */
    public String salePrice;
    public String promotionPrice;
    public String buyPrice;
    public String productSkuDetail;
    public String imageUrl;
    public String title;
    public String unSaleReason;
    public int count;
    public int limitCount;
    public boolean isChecked;
    public boolean isPromotion;
    public boolean isLimit;
    public boolean isSale;
    public boolean isActivity;
    public int storeCount;
}
