/*
 * Key-down callback; returning true consumes the event and stops further listeners.
 */
package com.mivanix.mall.ui;

import android.view.KeyEvent;

public interface ActivityKeyInterceptorListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
