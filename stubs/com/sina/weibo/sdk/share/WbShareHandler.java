// Stand-in for the Weibo SDK's WbShareHandler (the old 4.x Weibo SDK is not on Maven Central): there is no Weibo client to share through, so a share
// is reported as failed to the activity (when it is a WbShareCallback).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity instanceof WbShareCallback) {
            // Posted, so the caller finishes onCreate before hearing back.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!activity.isFinishing()) {
                    ((WbShareCallback) activity).onWbShareFail();
                }
            });
        }
    }

    /** No Weibo client ever answers: an empty intent counts as cancelled, anything else as failed. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (callback == null) {
            return;
        }
        if (intent == null || intent.getExtras() == null) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
