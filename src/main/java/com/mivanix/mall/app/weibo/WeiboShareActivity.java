/*
 * Shares a web page to Weibo through the Weibo SDK. onCreate reads a ShareInfo extra from the
 * launching intent, installs the SDK, registers a share handler and sends a message at once, using
 * a webpage object built from that ShareInfo as its media. The SDK reports the result by
 * delivering a new intent. onNewIntent passes that intent back to the handler, which then calls
 * one of the three WbShareCallback methods, and each of them finishes the activity.
 */
package com.mivanix.mall.app.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.mivanix.mall.vo.thirdplatform.ShareInfo;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

public class WeiboShareActivity extends Activity implements WbShareCallback {
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URI = "https://sns.whalecloud.com/sina2/callback";
    WbShareHandler shareHandler;
    WeiboMultiMessage weiboMessage;
    ShareInfo shareInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key must match the one the caller uses. Without the extra, the activity closes
        // before any SDK setup runs.
        shareInfo = getIntent().getParcelableExtra("shareInfo");
        if (shareInfo == null) {
            Toast.makeText(this, "no shareInfo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The SDK is installed with the app key and redirect URI before the share handler is
        // created and registered.
        WbSdk.install(this, new AuthInfo(this, APP_KEY, REDIRECT_URI, null));
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = getWebpageObj();
        // The outcome is not returned here. It arrives later through onNewIntent.
        shareHandler.shareMessage(weiboMessage, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing this as the callback sends the parsed result to onWbShareSuccess,
        // onWbShareCancel or onWbShareFail.
        shareHandler.doResultIntent(intent, this);
    }

    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(shareInfo.bitmap);
        return imageObject;
    }

    private WebpageObject getWebpageObj() {
        WebpageObject mediaObject = new WebpageObject();
        // A fresh GUID on each call gives every shared webpage object its own identifier.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareInfo.title;
        mediaObject.description = shareInfo.subtitle;
        mediaObject.setThumbImage(shareInfo.bitmap);
        mediaObject.actionUrl = shareInfo.url;
        mediaObject.defaultText = "示例商城";
        return mediaObject;
    }

    @Override
    public void onWbShareSuccess() {
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onWbShareCancel() {
        // Cancelling closes without a toast, unlike success and failure.
        finish();
    }

    @Override
    public void onWbShareFail() {
        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
        finish();
    }

}
