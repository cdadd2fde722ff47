// Stand-in for the Weibo SDK's AuthInfo (the old 4.x Weibo SDK is not on Maven Central): the app key, redirect url and scope (not kept: nothing reads them).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
