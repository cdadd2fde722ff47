/*
 * A Dagger factory for LiveRepository. It keeps one Provider for each of the three constructor
 * dependencies. get() reads each provider and constructs a new LiveRepository on every call. The
 * static create method wraps the providers in a factory.
 */
package com.mivanix.mall.im.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LiveService> liveServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LiveRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveService> liveServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveServiceProvider = liveServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LiveRepository get() {
    // The argument order must match LiveRepository's constructor: executors, service, account
    // repository.
    return new LiveRepository(
        appExecutorsProvider.get(), liveServiceProvider.get(), accountRepositoryProvider.get());
  }

  public static Factory<LiveRepository> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveService> liveServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LiveRepository_Factory(
        appExecutorsProvider, liveServiceProvider, accountRepositoryProvider);
  }
}
