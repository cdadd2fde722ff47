/*
 * Application subclass whose only start-up work, after the framework's onCreate, is initializing
 * Umeng through UmengPlatform.
 */
package com.mivanix.mall.app.test;

import android.app.Application;

import com.mivanix.mall.app.platform.UmengPlatform;

public class AppApplication extends Application {
    static final String TAG = "timeline";
    @Override
    public void onCreate() {
        super.onCreate();
        new UmengPlatform().onCreate(this);
    }
}
