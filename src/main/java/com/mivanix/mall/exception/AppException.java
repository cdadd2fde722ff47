/*
 * Carries an error code and a message as an unchecked exception, and turns them into user
 * feedback. Codes come from the constants here or straight from a server. handler picks the
 * reaction by code, either setting a LackLayout status or showing a toast. Toasts go through one
 * static TTL store shared by every instance and keyed by code, so a code shows no new toast while
 * its five-second entry is still held.
 */
package com.mivanix.mall.exception;

import android.content.Context;
import android.widget.Toast;

import com.mivanix.mall.common.util.TTL;
import com.mivanix.mall.widget.LackLayout;

import java.util.concurrent.TimeUnit;

public class AppException extends RuntimeException {
    public static final int NETWORK_ERROR = 100100;
    public static final int UNAUTHORIZED = 100401;
    public static final int KICKED = 100402;
    public static final int LACK_DATA = 100404;
    /** 网络不给力 */
    public static final int LACK_NET = 100405;
    /** 内部错误 */
    public static final int INNER_ERROR = 100101;
    /** 操作成功 */
    public static final int SUCCESS = 0;
    public static final int UNKNOWN = -1;
    /** 解析出错 */
    public static final int PARSE_ERROR = 10099;
    public static final int NEED_CUSTOMS = 10212;

    public int code;
    public String error;

    /**
     * Static, so the suppression window spans all AppException objects, not only repeated calls on
     * one object.
     */
    private static TTL<String> ttl = new TTL<>();

    public AppException(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public AppException(String error) {
        this(UNKNOWN, error);
    }

    public static AppException create(int code) {
        return new AppException(code, null);
    }

    public static AppException create(int code, String error) {
        return new AppException(code, error);
    }

    public void handler(Context context, LackLayout lackLayout, String toast) {
        switch (code) {
            // Auth and kick codes, and parse failures below, show nothing here; any reaction to
            // them is left to the caller.
            case UNAUTHORIZED:
            case KICKED:
                break;
            case PARSE_ERROR: //解析数据失败
                break;
            case LACK_NET:
            case LACK_DATA:
                // A non-null layout wins over both strings; the toast argument is read only in
                // this branch, and the default branch always shows error.
                if (lackLayout != null) {
                    lackLayout.setLackStatus(code);
                } else if (toast != null) {
                    ttlMessage(context, toast);
                } else {
                    ttlMessage(context, error);
                }
                break;
            default:
                ttlMessage(context, error);
                break;
        }
    }

    private void ttlMessage(Context context, String message) {
        // Keyed by code, not by message: two LACK_DATA exceptions with different texts inside five
        // seconds show only the first text.
        String key = String.valueOf(code);
        if (ttl.get(key) == null) {
            ttl.set(key, message, 5, TimeUnit.SECONDS);
            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public void handler(Context context, LackLayout lackLayout) {
        handler(context, lackLayout, null);
    }

    public void handler(Context context) {
        handler(context, null, null);
    }

    public void handler(Context context, String toast) {
        handler(context, null, toast);
    }

    @Override
    public String toString() {
        return "AppException{" +
                "code=" + code +
                ", error='" + error + '\'' +
                '}';
    }

    /**
     * True only for 10212; every other code, including SUCCESS, gives false.
     */
    public static boolean canClickReason(int code) {
        return code == NEED_CUSTOMS;
    }
}
