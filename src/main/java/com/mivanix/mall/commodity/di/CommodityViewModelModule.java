/*
 * Puts four view models into the ViewModel multibinding map, each keyed by its own class through
 * ViewModelKey. A lookup by class therefore yields a provider for that view model. Each @Binds
 * parameter type must itself be obtainable by injection, or the graph fails to build.
 */
package com.mivanix.mall.commodity.di;

import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.ui.home.HomeViewModel;
import com.mivanix.mall.commodity.ui.search.SearchViewModel;
import com.mivanix.mall.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class CommodityViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    public abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    /**
     * Lookups use the DetailViewModel key; the method name plays no part in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailViewModel.class)
    public abstract ViewModel bindCommodityDetailViewModel(DetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel.class)
    public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AttendViewModel.class)
    public abstract ViewModel bindAttendViewModel(AttendViewModel viewModel);
}
