/*
 * Central router. build asks each registered IRealm in turn whether to replace the requested route
 * and otherwise returns a plain PageSession. The session's navigation calls come back here, where
 * Dispatcher makes the Intent and the application, an activity or a fragment starts it. It also
 * forces a single redirect to login and turns lef: links into routes. The one lazily created
 * instance holds the Application from inject, the dispatcher and the realm list, and inject must
 * run before any navigation or kickOut because both use mApplication.
 */
package com.mivanix.mall.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivanix.mall.mq.MQ;
import com.mivanix.mall.vo.Event;

import java.util.ArrayList;
import java.util.List;

public class RouteManager {
    private static RouteManager routeManager;
    private Dispatcher mDispatcher = new Dispatcher();
    private Application mApplication;
    List<IRealm> realms;

    public static RouteManager getInstance() {
        if (routeManager == null) {
            synchronized (RouteManager.class) {
                if (routeManager == null) routeManager = new RouteManager();
            }
        }
        return routeManager;
    }

    /**
     * Runs at most once while the "kickedTip" preference stays true. The first call shows the tip,
     * posts a personal-update event, sets the flag and opens main with "component" user and
     * "fragment" login extras; later calls stop at the check. The "fragment" extra put here
     * overwrites the null one set by build.
     */
    public synchronized void kickOut(String tip) {
        SharedPreferences preferences = mApplication.getSharedPreferences("lef", Context.MODE_PRIVATE);
        boolean kickedTip = preferences.getBoolean("kickedTip", false);
        if (kickedTip) return;
        Toast.makeText(mApplication, tip, Toast.LENGTH_LONG).show();
        MQ.bindUser().onNext(Event.create("user:personal:update"));
        preferences.edit().putBoolean("kickedTip", true).apply();
        RouteManager.getInstance()
                .build(Components.MAIN_ACTIVITY)
                .putString("component", "user")
                .putString("fragment", "login")
                .navigation();
    }

    public void inject(Application application) {
        mApplication = application;
    }

    /**
     * UserRealm is registered first, so it is asked before any realm added later through addRealm.
     */
    public RouteManager() {
        realms = new ArrayList<>();
        realms.add(new UserRealm());
    }

    public RouteManager addRealm(IRealm realm) {
        realms.add(realm);
        return this;
    }

    /**
     * The first realm returning non-null wins, and its session replaces the request entirely,
     * dropping the original fragment; e.g. a signed-out build("user", "setting") comes back as
     * user/login.
     */
    public PageSession build(String component, String fragment) {
        for (IRealm realm : realms) {
            PageSession intercept = realm.intercept(component, fragment);
            if (intercept != null)
                return intercept;
        }
        return new PageSession(component, fragment);
    }

    public PageSession build(String component) {
        return build(component, null);
    }

    protected void navigation(PageSession session) {
        Intent intent = mDispatcher.handler(session);
        if (intent == null) {
            Toast.makeText(mApplication, "路径未找到!", Toast.LENGTH_SHORT).show();
            return;
        }
        mApplication.startActivity(intent);
    }


    protected void navigationForResult(Fragment fragment, PageSession session, int requestCode) {
        Intent intent = mDispatcher.handler(session);
        if (intent == null) {
            Toast.makeText(mApplication, "路径未找到!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Flags are cleared, so a launch for a result uses neither the session's default flags nor
        // any added ones.
        intent.setFlags(0);
        fragment.startActivityForResult(intent, requestCode);
    }

    protected void navigationForResult(Activity activity, PageSession session, int requestCode) {
        Intent intent = mDispatcher.handler(session);
        if (intent == null) {
            Toast.makeText(mApplication, session.component + "路径未找到!", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.setFlags(0);
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean interceptWebUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri parse = Uri.parse(url);
            if ("lef".equals(parse.getScheme())) {
                String host = parse.getHost();
                String id = parse.getQueryParameter("id");
                // A null host is switched on as "" because switching on a null String throws.
                switch (host == null ? "" : host) {
                    case "product":
                        RouteManager.getInstance()
                                .build(Components.COMMODITY_ACTIVITY, "detail")
                                .putString("spuId", id)
                                .navigation();
                        return true;
                    case "order":
                        RouteManager.getInstance()
                                .build(Components.ORDER_ACTIVITY, "detail")
                                .putString("orderId", id)
                                .navigation();
                        return true;
                    case "note":
                        RouteManager.getInstance()
                                .build(Components.USER_ACTIVITY, "postDetail")
                                .putString("postId", id)
                                .navigation();
                        return true;
                    case "webview":
                        // The webview link reads its own url parameter and ignores id.
                        String url1 = parse.getQueryParameter("url");
                        RouteManager.getInstance()
                                .build(Components.ONESHOT_ACTIVITY)
                                .putString("url", url1)
                                .navigation();
                        return true;
                }
            }
        }
        return false;
    }
}
