/*
 * Tells Dagger that any request for ViewModelProvider.Factory is met by injecting
 * DefaultViewModelFactory.
 */
package com.mivanix.mall.di;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AppModule {

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(DefaultViewModelFactory factory);

}
