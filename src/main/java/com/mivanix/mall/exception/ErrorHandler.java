/*
 * Maps failures from three sources into AppException values whose codes drive
 * AppException.handler: a thrown Throwable, an HTTP status, and a server result code with its
 * message. Each call returns a new instance, except a SUCCESS result code, which yields null.
 */
package com.mivanix.mall.exception;

import com.mivanix.mall.config.Configuration;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorHandler {

    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;

    public static AppException handler(Throwable e) {
        // Class name and message are joined with no separator, and this logging runs for every
        // throwable before it is classified.
        Configuration.timeline(e.getClass().getName() + e.getMessage());
        // Checks run in order, so the first matching type decides; HttpException becomes LACK_NET
        // so a LackLayout can show it, and anything unmatched falls to UNKNOWN.
        if (e instanceof HttpException) {
            return new AppException(AppException.LACK_NET, "网络不给力啊");
        } else if (e instanceof UnknownHostException) {
            return new AppException(AppException.NETWORK_ERROR, "无法连接,请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new AppException(AppException.NETWORK_ERROR, "请求超时");
        } else if (e instanceof IllegalArgumentException) {
            return new AppException(AppException.INNER_ERROR, "内部错误");
        } else {
            return new AppException(AppException.UNKNOWN, "无法连接到服务器,请检查你的网络设备");
        }

    }

    public static AppException handler(int status) {
        switch (status) {
            // Only 401 and 404 keep the raw status as the code; 401 is not
            // AppException.UNAUTHORIZED (100401), so AppException.handler treats it as the default
            // case and toasts the message.
            case UNAUTHORIZED: {
                return new AppException(status, "未授权");
            }
            case NOT_FOUND: {
                return new AppException(status, "无法连接到服务器");
            }
            default: {
                return new AppException(AppException.UNKNOWN, "请求失败,请稍后再试");
            }
        }
    }

    public static AppException handler(int code, String msg) {
        if (code == AppException.SUCCESS) {
            // Callers must null-check: code 0 means no error and returns null rather than an
            // exception.
            return null;
        } else if (code == 10000
                || code == 10001
                || code == 10002
                || code == 10006
                ) {
            return new AppException(AppException.UNAUTHORIZED, msg);
        } else if (code == 10008
                || code == 10009
                ) {
            return new AppException(AppException.KICKED, msg);
        } else { //默认为服务器错误
            // Unlisted codes pass through unchanged; for example, 10212 stays NEED_CUSTOMS, so
            // canClickReason returns true for it.
            return new AppException(code, msg);
        }
    }
}
