/*
 * Builds the two yen-prefixed price texts shown for a product and pushes them into a pair of
 * TextViews through into().
 */
package com.mivanix.mall.vo.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

public class CommodityPrice {
    /* 抢购价 */
    public CharSequence salePrice;
    /* 正常售价 */
    public CharSequence promotePrice;

    public static final String UNIT = "¥";

    /**
     * Sets both views from the prepared fields; after a non-promotion call to with(), the second
     * view receives null.
     */
    public void into(TextView tvSalePrice, TextView tvPromotePrice) {
        tvSalePrice.setText(salePrice);
        tvPromotePrice.setText(promotePrice);
    }

    /* 商品价格 */
    public static CommodityPrice with(String salePrice, String originalPrice, boolean isPromotion) {
        CommodityPrice commodityPrice = new CommodityPrice();
        /* 商品促销价，显示正常抢购价 */
        if (isPromotion) {
            CharSequence salePriceRes = UNIT + originalPrice;
            commodityPrice.salePrice = salePriceRes;

            String originalPriceTmp = UNIT + salePrice;
            SpannableString pricePromote = new SpannableString(originalPriceTmp);
            // The span runs from 0 to the full length, so the yen sign and every digit are struck
            // through.
            pricePromote.setSpan(new StrikethroughSpan(), 0, originalPriceTmp.length(), Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            CharSequence originalPriceRes = pricePromote;
            commodityPrice.promotePrice = originalPriceRes;
        }
        /* 商品正常售价 */
        else {
            commodityPrice.salePrice = UNIT + salePrice;
            commodityPrice.promotePrice = null;
        }
        return commodityPrice;
    }
}
