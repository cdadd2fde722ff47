/*
 * Has Dagger build an injector subcomponent for CommonActivity, with CommonFragmentBuildersModule
 * installed for its fragments.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.CommonActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CommonActivityModule {

    @ContributesAndroidInjector(modules = CommonFragmentBuildersModule.class)
    public abstract CommonActivity contributeCommonActivity();
}
