/*
 * Pairs a province id with its display name for delivery choices.
 */
package com.mivanix.mall.vo.common;

public class DeliveryArea {
    public String provinceId;
    public String provinceName;
}
