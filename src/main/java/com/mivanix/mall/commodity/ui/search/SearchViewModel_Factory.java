/*
 * Builds SearchViewModel instances for dependency injection. Each get call takes a repository from
 * its provider, constructs a new view model and runs the members injector on it before returning
 * it.
 */
package com.mivanix.mall.commodity.ui.search;

import com.mivanix.mall.commodity.repository.CommodityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final MembersInjector<SearchViewModel> searchViewModelMembersInjector;

  private final Provider<CommodityRepository> commodityRepositoryProvider;

  public SearchViewModel_Factory(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    this.searchViewModelMembersInjector = searchViewModelMembersInjector;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The new view model is passed through injectMembers, and that call's return value is what get
    // hands back.
    return MembersInjectors.injectMembers(
        searchViewModelMembersInjector,
        new SearchViewModel(commodityRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<SearchViewModel> create(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    return new SearchViewModel_Factory(searchViewModelMembersInjector, commodityRepositoryProvider);
  }
}
