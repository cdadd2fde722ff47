/*
 * Registers CommodityActivity for Dagger Android injection and gives its subcomponent the fragment
 * bindings from CommodityFragmentBuildersModule.
 */
package com.mivanix.mall.commodity.di;

import com.mivanix.mall.commodity.CommodityActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommodityActivityModule {
    @ContributesAndroidInjector(
            modules = CommodityFragmentBuildersModule.class
    )
    public abstract CommodityActivity contributeMainActivity();
}
