/*
 * Request body for evaluating one SKU: comment, an integer star rating and an image list.
 */
package com.mivanix.mall.order.vo.req;

import java.util.List;

public class EvaluateReq {
    public String productId;
    public String productSkuSaleId;
    public String comment;
    public int star;
    public List<String> imgList;
}
