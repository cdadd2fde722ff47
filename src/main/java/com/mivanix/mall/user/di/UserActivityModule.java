/*
 * Asks Dagger to build an injector for UserActivity whose subcomponent installs
 * UserFragmentBuildersModule, so the fragments under that activity get injectors too.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.user.UserActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UserActivityModule {

    @ContributesAndroidInjector(modules = {UserFragmentBuildersModule.class})
    public abstract UserActivity contributeMainActivity();
}
