/*
 * Implements Dagger's Factory for HomeViewModel. Each get() call builds a new HomeViewModel from
 * the repository provider, then passes it through the members injector before returning it.
 */
package com.mivanix.mall.commodity.ui.home;

import com.mivanix.mall.commodity.repository.CommodityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final MembersInjector<HomeViewModel> homeViewModelMembersInjector;

  private final Provider<CommodityRepository> commodityRepositoryProvider;

  public HomeViewModel_Factory(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    this.homeViewModelMembersInjector = homeViewModelMembersInjector;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The view model is constructed first because the repository is a constructor argument; the
    // injector then handles any other members.
    return MembersInjectors.injectMembers(
        homeViewModelMembersInjector,
        new HomeViewModel(commodityRepositoryProvider.get()));
  }

  public static Factory<HomeViewModel> create(
      MembersInjector<HomeViewModel> homeViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    // Only stores the two arguments; nothing is resolved until get() is called.
    return new HomeViewModel_Factory(homeViewModelMembersInjector, commodityRepositoryProvider);
  }
}
