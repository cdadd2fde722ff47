package com.mivanix.mall.dto.sku;

/**
 * One choice inside a SKU group: key identifies it, value is the text shown.
 */
public class SkuSpec {
    public String key;
    public String value;
}
