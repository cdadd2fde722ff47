/*
 * Injector typed to UserApplication whose inject step leaves the application untouched.
 */
package com.mivanix.mall.user.shard;

import com.mivanix.mall.di.AppInjector;

public class UserInjector extends AppInjector<UserApplication>{

    @Override
    protected void inject(UserApplication application) {

    }
}
