/*
 * Lets a host switch fragments by tag: to() shows or adds one, and replace() swaps the container's
 * contents.
 */
package com.mivanix.mall.base;

import android.os.Bundle;

/**
 * fragment控制器
 * 1、允许宿主切换不同的fragment
 * 2、允许开启fragment直接切换至不同的fragment
 */
public interface Controller {

    void to(String tag, Bundle extras);


    void replace(String tag, Bundle extras);
}
