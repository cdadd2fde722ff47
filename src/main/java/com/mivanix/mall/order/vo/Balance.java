/*
 * Holds a single money amount as a double, with no other behaviour.
 */
package com.mivanix.mall.order.vo;

public class Balance {
    public double money;
}
