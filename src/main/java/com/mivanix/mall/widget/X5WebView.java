package com.mivanix.mall.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.mivanix.mall.route.RouteManager;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 web view for HTML content inside pages. Callers run initWebSetting and intercept
 * once after inflation, then load content with loadDataWithBaseURL.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns on JavaScript, DOM storage and the database, reads text as UTF-8 and turns zoom off.
     */
    public void initWebSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
    }

    /**
     * App links ("lef://...") go to RouteManager.interceptWebUrl. Any other url is loaded in this
     * view instead of an outside browser.
     */
    public void intercept() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request == null || request.getUrl() == null) {
                    return false;
                }
                return handleUrl(view, request.getUrl().toString());
            }
        });
    }

    private static boolean handleUrl(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (RouteManager.interceptWebUrl(url)) {
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
