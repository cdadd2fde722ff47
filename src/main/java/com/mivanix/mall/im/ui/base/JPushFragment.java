/*
 * Base fragment that listens for the messaging client's login-state events for its whole lifetime.
 * It registers itself as an event receiver in onCreate and unregisters in onDestroy, and
 * onEventMainThread handles each LoginStateChangeEvent in between.
 */
package com.mivanix.mall.im.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.mivanix.mall.base.StrictFragment;

public abstract class JPushFragment<V extends ViewDataBinding> extends StrictFragment<V> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JMessageClient.registerEventReceiver(this);
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        // Logout runs whatever the reason, as long as the event carries the current user's info.
        if (myInfo != null) {
            JMessageClient.logout();
        }
        switch (reason) {
            case user_password_change:
                break;
        }
    }

    @Override
    public void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
