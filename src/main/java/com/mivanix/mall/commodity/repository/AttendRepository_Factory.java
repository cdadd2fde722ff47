/*
 * Dagger factory that builds AttendRepository from three providers and asks each provider for its
 * dependency on every get() call; the static create method wraps the providers without resolving
 * them.
 */
package com.mivanix.mall.commodity.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.commodity.api.AttendService;
import com.mivanix.mall.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendRepository_Factory implements Factory<AttendRepository> {
  private final Provider<AttendService> attendServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AttendRepository_Factory(
      Provider<AttendService> attendServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.attendServiceProvider = attendServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AttendRepository get() {
    // Argument order must match the AttendRepository constructor: service, then executors, then
    // account repository.
    return new AttendRepository(
        attendServiceProvider.get(), appExecutorsProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<AttendRepository> create(
      Provider<AttendService> attendServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AttendRepository_Factory(
        attendServiceProvider, appExecutorsProvider, accountRepositoryProvider);
  }
}
