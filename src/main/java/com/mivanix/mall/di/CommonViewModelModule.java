/*
 * Adds MediaViewModel and StrategyViewModel to the ViewModel multibinding map, keyed by class
 * through ViewModelKey. Any factory injected with that map can then create either one by its
 * class.
 */
package com.mivanix.mall.di;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.ui.MediaViewModel;
import com.mivanix.mall.ui.template.StrategyViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class CommonViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MediaViewModel.class)
    public abstract ViewModel bindMediaViewModel(MediaViewModel mediaViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(StrategyViewModel.class)
    public abstract ViewModel bindStrategyViewModel(StrategyViewModel strategyViewModel);

}
