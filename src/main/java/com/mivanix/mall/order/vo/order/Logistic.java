/*
 * Shipping information for an order: carrier name, tracking number, status code and description, a
 * query page string, trace entries and the delivery address.
 */
package com.mivanix.mall.order.vo.order;

import com.mivanix.mall.vo.Address;

import java.util.List;

public class Logistic {
    public String logisticsName;
    public String logisticsNumber;
    public String logisticsStatusDesc;
    public String logisticsQueryWap;
    public List<LogisticsTrace> logisticsTraces;
    public Address addressInfo;
    public int logisticsStatus;

}
