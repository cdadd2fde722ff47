/*
 * One trace entry: description, remark and a long timestamp.
 */
package com.mivanix.mall.order.vo.order;

public class LogisticsTrace {
    public String desc;
    public String remark;
    public long time;
}
