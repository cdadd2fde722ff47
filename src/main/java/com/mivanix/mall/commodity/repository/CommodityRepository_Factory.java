/*
 * Builds a CommodityRepository on demand from five Providers that are stored at construction. Each
 * get call asks every provider for its value, in the constructor's argument order, and passes the
 * values straight to a new CommodityRepository. Whether instances are shared therefore depends
 * entirely on the providers that were supplied. create is a static shortcut that returns the same
 * kind of object behind the Factory interface.
 */
package com.mivanix.mall.commodity.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.commodity.api.CommodityService;
import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityRepository_Factory implements Factory<CommodityRepository> {
  private final Provider<CommodityService> commodityServiceProvider;

  private final Provider<BlockDao> blockDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public CommodityRepository_Factory(
      Provider<CommodityService> commodityServiceProvider,
      Provider<BlockDao> blockDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.commodityServiceProvider = commodityServiceProvider;
    this.blockDaoProvider = blockDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public CommodityRepository get() {
    // A new repository is built on every call and nothing is cached here, so any sharing has to
    // come from the providers or from a wrapper around this factory.
    return new CommodityRepository(
        commodityServiceProvider.get(),
        blockDaoProvider.get(),
        appExecutorsProvider.get(),
        accountRepositoryProvider.get(),
        globalRepositoryProvider.get());
  }

  /**
   * The providers are only stored, not queried, so nothing is resolved until get is called.
   */
  public static Factory<CommodityRepository> create(
      Provider<CommodityService> commodityServiceProvider,
      Provider<BlockDao> blockDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new CommodityRepository_Factory(
        commodityServiceProvider,
        blockDaoProvider,
        appExecutorsProvider,
        accountRepositoryProvider,
        globalRepositoryProvider);
  }
}
