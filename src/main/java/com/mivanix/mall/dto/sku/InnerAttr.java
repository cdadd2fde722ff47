package com.mivanix.mall.dto.sku;

/**
 * One value of a product attribute.
 */
public class InnerAttr {
    public String value;
}
