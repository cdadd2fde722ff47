/*
 * Declares the single start-up hook that each platform integration implements, given the
 * Application.
 */
package com.mivanix.mall.app.platform;

import android.app.Application;

/**
 * 各个平台的抽象
 */

public interface Platform {

    void onCreate(Application context);

}
