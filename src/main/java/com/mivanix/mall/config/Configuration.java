package com.mivanix.mall.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.mivanix.mall.vo.Size;

import java.io.File;

/**
 * Process-wide settings. The server host is not fixed in code: getServerHost reads it from the
 * system property "mall.host", else from the manifest meta-data "mall.host".
 */
public class Configuration {
    public static final String HOST_KEY = "mall.host";
    public static String HOST;
    public static final String JPUSH_APP_KEY = "mivanix-mall";
    /**
     * Target of the compressed face photos: 1920x1080 at most, about 600 KB.
     */
    public static final Size UPLOAD_SIZE = new Size(1920, 1080, 600);

    public static String getServerHost(Context context) {
        String host = System.getProperty(HOST_KEY);
        if (host == null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                host = metaData == null ? null : metaData.getString(HOST_KEY);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("timeline", "no package info", e);
            }
        }
        HOST = host;
        return host;
    }

    public static void timeline(String message) {
        Log.i("timeline", String.valueOf(message));
    }

    /**
     * Folder for compressed, cropped and downloaded images; created when missing.
     */
    public static File webImageCache(Context context) {
        File dir = new File(context.getCacheDir(), "webImageCache");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
