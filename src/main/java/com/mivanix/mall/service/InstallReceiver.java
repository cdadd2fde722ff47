package com.mivanix.mall.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

/**
 * Fired by the "download complete" notification: opens the package installer on the APK named
 * by the "apkFilePath" extra. A missing path or file does nothing.
 */
public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra("apkFilePath");
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return;
        DownloadService.installApp(context, new File(path));
    }
}
