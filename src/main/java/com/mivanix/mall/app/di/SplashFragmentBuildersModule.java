/*
 * Asks for an injector to be built for AdvertisingFragment so that its fields can be injected.
 */
package com.mivanix.mall.app.di;

import com.mivanix.mall.app.ui.AdvertisingFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SplashFragmentBuildersModule {

    @ContributesAndroidInjector
    public abstract AdvertisingFragment contributeAdvertisingFragment();
}
