/*
 * Dagger module declaring injectors for the splash and main activities, each with its own fragment
 * module installed in that activity's subcomponent.
 */
package com.mivanix.mall.app.di;

import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppActivityModule {

    @ContributesAndroidInjector(modules = SplashFragmentBuildersModule.class)
    public abstract SplashActivity contributeSplashActivity();

    @ContributesAndroidInjector(modules = AppFragmentBuildersModule.class)
    public abstract MainActivity contributeAssembleActivity();
}
