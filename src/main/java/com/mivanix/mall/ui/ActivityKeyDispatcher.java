/*
 * Routes key-down events to listeners registered per lifecycle owner, stopping at the first that
 * consumes the event, and drops an owner's listener when that owner is destroyed.
 */
package com.mivanix.mall.ui;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.view.KeyEvent;

import java.util.Map;

/**
 * 活动全局键监听器，自我解绑
 */
public class ActivityKeyDispatcher implements KeyDispatcher,DefaultLifecycleObserver{

    Map<LifecycleOwner,ActivityKeyInterceptorListener> subscribeMap=new ArrayMap<>();
    @Override
    public void register(LifecycleOwner lifecycleOwner, ActivityKeyInterceptorListener listener) {
        // One observer instance serves every owner, and onDestroy receives the owner that is the
        // map key. Registering the same owner again replaces its listener.
        lifecycleOwner.getLifecycle().addObserver(this);
        subscribeMap.put(lifecycleOwner, listener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        subscribeMap.remove(owner);
    }

    public boolean handlerKeyDown(int keyCode, KeyEvent event) {
        for (Map.Entry<LifecycleOwner,ActivityKeyInterceptorListener> entry :subscribeMap.entrySet()){
           if(entry.getValue().onKeyDown(keyCode,event))
                return true;
        }
        return false;
    }

    /**
     * After this the map is null, so a later register or handlerKeyDown throws
     * NullPointerException.
     */
    public void dispose() {
        subscribeMap.clear();
        subscribeMap=null;
    }
}
