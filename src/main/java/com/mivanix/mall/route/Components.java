/*
 * Route strings for RouteManager.build; Dispatcher reads the part before a slash as the module and
 * the part after it as the screen.
 */
package com.mivanix.mall.route;

public interface Components {
    String USER_ACTIVITY = "user";
    String ALBUM_ACTIVITY = "user/album";
    String COMMODITY_ACTIVITY = "commodity";
    String MAIN_ACTIVITY = "main";
    String ONESHOT_ACTIVITY = "main/oneshot";
    String PAY_ACTIVITY = "main/pay";
    String ORDER_ACTIVITY = "order";
    String CHAT_ACTIVITY = "chat";
    String COMMON_ACTIVITY = "common";
}
