/*
 * Builds DetailViewModel instances for the injection graph. Each get() call takes a repository
 * from the provider, constructs a new view model with it, and then passes the instance through the
 * members injector before returning it.
 */
package com.mivanix.mall.commodity.ui.evalute;

import com.mivanix.mall.commodity.repository.CommodityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final MembersInjector<DetailViewModel> detailViewModelMembersInjector;

  private final Provider<CommodityRepository> commodityRepositoryProvider;

  public DetailViewModel_Factory(
      MembersInjector<DetailViewModel> detailViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    this.detailViewModelMembersInjector = detailViewModelMembersInjector;
    this.commodityRepositoryProvider = commodityRepositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    // A new instance is made on every call; the repository provider alone decides whether
    // instances share the same repository.
    return MembersInjectors.injectMembers(
        detailViewModelMembersInjector, new DetailViewModel(commodityRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor, so callers can obtain a Factory without naming this
   * class's constructor.
   */
  public static Factory<DetailViewModel> create(
      MembersInjector<DetailViewModel> detailViewModelMembersInjector,
      Provider<CommodityRepository> commodityRepositoryProvider) {
    return new DetailViewModel_Factory(detailViewModelMembersInjector, commodityRepositoryProvider);
  }
}
