/*
 * Turns a PageSession into an explicit Intent. The first segment of the route names the module,
 * the second picks the screen, and each module maps to a fixed activity class. The session's flags
 * and bundle are copied onto the intent before any module check. An unknown module yields null,
 * which RouteManager reports with a toast.
 */
package com.mivanix.mall.route;

import android.content.Intent;

public class Dispatcher {
    /**
     * Package passed to setClassName for every module, while the class names themselves sit in
     * several different packages.
     */
    private static final String packageName = "com.mivanix.mall.app";

    protected Intent handler(PageSession session) {
        // Example: "main/pay" gives module main and component pay, and "user" gives module user
        // and component user. A route with three segments such as "a/b/c" falls back to the module
        // as its component, because only exactly two parts are read.
        String[] split = session.component.split("/");
        String module = split[0];
        String component = split.length == 2 ? split[1] : module;
        Intent intent = new Intent();
        intent.setFlags(session.mFlags);
        intent.putExtras(session.mBundle);
        if ("user".equals(module)) {
            intent.setClassName(packageName, getUserComponent(component));
            return intent;
        }

        if ("order".equals(module)) {
            intent.setClassName(packageName, getOrderComponent(component));
            return intent;
        }

        if ("commodity".equals(module)) {
            intent.setClassName(packageName, getCommodityComponent(component));
            return intent;
        }

        if ("main".equals(module)) {
            intent.setClassName(packageName, getMainComponent(component));
            return intent;
        }

        if ("common".equals(module)) {
            intent.setClassName(packageName, getCommonComponent(component));
            return intent;
        }

        if ("chat".equals(module)) {
            intent.setClassName(packageName, getChatComponent(component));
            return intent;
        }

        return null;
    }

    private String getUserComponent(String fragment) {
        // Any name except "album", including the module name itself for a bare "user" route, opens
        // UserActivity.
        if (!fragment.equals("album")) {
            return "com.mivanix.mall.user.UserActivity";
        }
        return "com.mivanix.mall.user.AlbumActivity";
    }


    private String getOrderComponent(String fragment) {
        switch (fragment) {
            default:
                return "com.mivanix.mall.order.OrderActivity";
        }
    }

    private String getCommodityComponent(String fragment) {
        switch (fragment) {
            default:
                return "com.mivanix.mall.commodity.CommodityActivity";
        }
    }

    private String getChatComponent(String fragment) {
        switch (fragment) {
            default:
                return "com.mivanix.mall.im.ChatActivity";
        }
    }

    private String getCommonComponent(String fragment) {
        switch (fragment) {
            default:
                return "com.mivanix.mall.CommonActivity";
        }
    }

    /**
     * Only oneshot and pay have their own activities; any other main screen, or a bare "main",
     * opens MainActivity.
     */
    private String getMainComponent(String fragment) {
        switch (fragment) {
            case "oneshot":
                return "com.mivanix.mall.app.OneShotActivity";
            case "pay":
                return "com.mivanix.mall.app.wxapi.WXPayEntryActivity";
            default:
                return "com.mivanix.mall.app.MainActivity";
        }
    }
}
