/*
 * Names one logistics carrier by id, display name and code.
 */
package com.mivanix.mall.order.vo;

public class ExpressCompany {
    public String logisticsId;
    public String logisticsName;
    public String logisticsCode;
}
