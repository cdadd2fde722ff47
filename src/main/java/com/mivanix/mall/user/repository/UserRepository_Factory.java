/*
 * Creates UserRepository instances for Dagger injection from five providers: user service,
 * executors, region DAO, account repository and global repository. The providers are kept from
 * construction, and each is read once per get(), so every get() builds a new repository. The
 * factory holds no instance of its own. The argument order in get() must match UserRepository's
 * constructor, which takes these five in the same order.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SystemRegionDao> regionDaoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public UserRepository_Factory(
      Provider<UserService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SystemRegionDao> regionDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.regionDaoProvider = regionDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  /**
   * Calls each provider in constructor order, so a provider that creates new objects yields new
   * ones on every get().
   */
  @Override
  public UserRepository get() {
    return new UserRepository(
        userServiceProvider.get(),
        appExecutorsProvider.get(),
        regionDaoProvider.get(),
        accountRepositoryProvider.get(),
        globalRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; none of them is called until get()
   * runs.
   */
  public static Factory<UserRepository> create(
      Provider<UserService> userServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SystemRegionDao> regionDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new UserRepository_Factory(
        userServiceProvider,
        appExecutorsProvider,
        regionDaoProvider,
        accountRepositoryProvider,
        globalRepositoryProvider);
  }
}
