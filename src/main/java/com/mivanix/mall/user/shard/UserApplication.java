/*
 * Hands the shared application bootstrap a UserInjector as its dependency injector.
 */
package com.mivanix.mall.user.shard;

import com.mivanix.mall.RootApplication;
import com.mivanix.mall.di.AppInjector;

public class UserApplication extends RootApplication {

    @Override
    public AppInjector getAppInjector() {
        return new UserInjector();
    }
}
