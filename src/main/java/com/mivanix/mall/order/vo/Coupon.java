/*
 * Describes one coupon: its identity, face value, minimum spend, a validity window given as two
 * long timestamps, a status code and a selection flag.
 */
package com.mivanix.mall.order.vo;

public class Coupon {
    public String id;
    public String name;
    public double limitAmount;//适用金额限制（大于多少用）
    public double amount;//优惠券面额
    public long effectiveStartTime;
    public long effectiveStopTime;
    public String couponDesc;
    public int status;
    public boolean selected;
}
