/*
 * String constants whose values are literal key names; the interface declares only these fields
 * and no methods.
 */
package com.mivanix.mall.widget;

public interface Keys {
    String ROUTE_KEY = "routeKey";
    String STRATEGY="strategy";
    String CATE_ID="categoryId";
    String POST_TYPE="post_type";
    String CATE_TYPE="cate_type";
    String KEYWORD="keyword";
    String SPUID_KEY="spuId";
    String MESSAGE_TYPE="messageType";
    String ORDER_STATE_KEY="orderState";
    String PERMISSIONS_KEY = "permissions";
}
