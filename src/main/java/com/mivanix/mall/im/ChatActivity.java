/*
 * Hosts the chat screen. It inflates a plain container layout, passes saved state to a
 * ChatController on creation and has it write state on saving, and supplies Dagger's fragment
 * injector. Registered listeners may consume key presses before the activity's default handling
 * runs.
 */
package com.mivanix.mall.im;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.mivanix.mall.im.ui.ChatController;
import com.mivanix.mall.ui.ActivityKeyDispatcher;
import com.mivanix.mall.ui.ActivityKeyInterceptorListener;
import com.mivanix.mall.ui.KeyDispatcher;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ChatActivity extends AppCompatActivity implements HasSupportFragmentInjector, KeyDispatcher {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Public so other code can reach the controller; it is null until onCreate runs.
     */
    public ChatController controller;

    ActivityKeyDispatcher proxyKeyDispatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mivanix.mall.common.R.layout.container);
        controller = new ChatController(this);
        // savedInstanceState is null on first launch and holds whatever saveState wrote after a
        // recreation.
        controller.dispatch(savedInstanceState);
        // Assigned only after dispatch returns, so register must not be reached during dispatch.
        proxyKeyDispatcher = new ActivityKeyDispatcher();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveState(outState);
    }

    @Override
    public void register(LifecycleOwner owner, ActivityKeyInterceptorListener listener) {
        proxyKeyDispatcher.register(owner, listener);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the listeners registered through register when the activity ends.
        proxyKeyDispatcher.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A listener that claims the key stops it from reaching AppCompatActivity's default
        // handling, such as back navigation.
        if (proxyKeyDispatcher.handlerKeyDown(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }
}
