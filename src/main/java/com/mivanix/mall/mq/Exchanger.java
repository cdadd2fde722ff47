/*
 * Names four exchanges as string constants: main, order, commodity and user.
 */
package com.mivanix.mall.mq;

public interface Exchanger {
    String MAIN = "main";
    String ORDER = "order";
    String COMMODITY = "commodity";
    String USER = "user";
}
