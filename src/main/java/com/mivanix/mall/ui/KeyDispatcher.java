package com.mivanix.mall.ui;

import android.arch.lifecycle.LifecycleOwner;

/**
 * Lets a lifecycle owner register a key interceptor.
 */
public interface KeyDispatcher {

    void register(LifecycleOwner lifecycleOwner, ActivityKeyInterceptorListener interceptor);

}
