/*
 * Sets the two injected fields of a SpotFragment, the view model factory and CommodityRepository,
 * each taken from its own provider at injection time.
 */
package com.mivanix.mall.commodity.ui.search;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.commodity.repository.CommodityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotFragment_MembersInjector implements MembersInjector<SpotFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommodityRepository> commodityRepositoryProvider;

  public SpotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
  }

  public static MembersInjector<SpotFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    return new SpotFragment_MembersInjector(viewModelFactoryProvider, commodityRepositoryProvider);
  }

  @Override
  public void injectMembers(SpotFragment instance) {
    // A null fragment is rejected with a NullPointerException before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked on every injectMembers call, so each fragment gets whatever
    // instances the providers return at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.commodityRepository = commodityRepositoryProvider.get();
  }

  /**
   * The static per-field setters each write one field and skip the null check that injectMembers
   * performs.
   */
  public static void injectViewModelFactory(
      SpotFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectCommodityRepository(
      SpotFragment instance, Provider<CommodityRepository> commodityRepositoryProvider) {
    instance.commodityRepository = commodityRepositoryProvider.get();
  }
}
