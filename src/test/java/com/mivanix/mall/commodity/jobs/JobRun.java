package com.mivanix.mall.commodity.jobs;

import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;

import java.lang.reflect.Field;
import java.util.Map;

/** Steps the commodity job tests share. */
public final class JobRun {
    private JobRun() {
    }

    /** Logs in as a member who has passed real-name verification on the backend stand-in. */
    @SuppressWarnings("unchecked")
    public static void loginVerified(String phone) throws Exception {
        AppRun.login(phone);
        Field members = Class.forName("backend.Store").getDeclaredField("MEMBERS");
        members.setAccessible(true);
        for (Object member : ((Map<String, Object>) members.get(null)).values()) {
            Field user = member.getClass().getDeclaredField("user");
            user.setAccessible(true);
            JsonObject json = (JsonObject) user.get(member);
            if (phone.equals(json.get("phone").getAsString())) json.addProperty("authStatus", 1);
        }
        AppRun.login(phone);
    }

    /** The commodity/detail route, as lef://product and every list take it. */
    static FragmentActivity detail(String spuId) throws Exception {
        RouteManager.getInstance().build("commodity", "detail").putString("spuId", spuId).navigation();
        FragmentActivity detail = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(40);
        return detail;
    }
}
