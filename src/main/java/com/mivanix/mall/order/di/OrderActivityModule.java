/*
 * Gives OrderActivity its own Dagger-generated injector subcomponent, inside which the fragments
 * declared in OrderFragmentBuildersModule get their injectors.
 */
package com.mivanix.mall.order.di;

import com.mivanix.mall.order.OrderActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OrderActivityModule {

    @ContributesAndroidInjector(modules = OrderFragmentBuildersModule.class)
    public abstract OrderActivity contributeOrderActivity();
}
