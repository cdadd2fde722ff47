/*
 * Shared constants: the WX_APPID value, a key string, pay type codes and authentication status
 * codes. getAuthStatus turns a status code into its display label.
 */
package com.mivanix.mall.widget;

public final class AppConstants {

    public static final String WX_APPID = "YOUR_WX_APPID";

    public static final String KICKED_TIP="kickedTip";

    public static final int ALIA_PAY = 1;

    public static final int WX_PAY = 2;

    public static final int BALANCE_PAY = 4;


    public static final int AUTHENTICATED = 1;//已认证
    public static final int AUTHENTICATING = 2;//认证中
    public static final int UNAUTHENTICATED = 0;//未认证
    public static final int AUTHENTICATION_FAIL = 3;//认证失败
    public static final int AUTHENTICATION_EXPIRED = 4;//认证过期

    /**
     * Maps each of the five status codes 0 to 4 to its label. Any other value, such as -1 or 5,
     * returns null, so callers must handle null.
     */
    public static String getAuthStatus(int status){
        switch (status){
            case UNAUTHENTICATED:
                return "未认证";
            case AUTHENTICATED:
                return "已认证";
            case AUTHENTICATING:
                return "认证中";
            case AUTHENTICATION_FAIL:
                return "认证失败";
            case AUTHENTICATION_EXPIRED:
                return "认证过期";
            default:
                return null;
        }
    }
}
