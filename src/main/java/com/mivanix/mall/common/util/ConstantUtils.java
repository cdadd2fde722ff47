package com.mivanix.mall.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Values read from the installed package.
 */
public class ConstantUtils {

    /**
     * The versionName of this app's package, or "" when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
