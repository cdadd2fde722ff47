// Stand-in for the Weibo SDK's WbSdk (the old 4.x Weibo SDK is not on Maven Central): registration is a no-op (there is no Weibo client).
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private WbSdk() {
    }

    public static void install(Context context, AuthInfo info) {
    }
}
