package com.mivanix.mall.vo.common;

/**
 * 订单状态
 */

public interface OrderState {

    /**
     * Plain int constants, so any int is accepted where a state is expected. ALL (0) lies outside
     * the state values 1 to 6.
     */
    int ALL = 0;
    /*待付款*/
    int WAIT_PAY = 1;
    /*待发货*/
    int WAIT_DELIVERY = 2;
    /*待收货*/
    int WAIT_RECEIPT = 3;
    /*待评价*/
    int WAIT_EVALUATE = 4;
    /*交易完成*/
    int TRANSACTIONS_COMPLETED = 5;
    /*退货售后*/
    int REFUNDS_SALES = 6;
}
