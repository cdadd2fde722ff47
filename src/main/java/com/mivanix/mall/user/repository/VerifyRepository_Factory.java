/*
 * Dagger factory that builds a VerifyRepository from three Providers. get() asks each provider for
 * a value on every call and passes the values to the constructor in its parameter order. This
 * class keeps no instance of its own, so the singleton scope has to be applied by the component
 * that uses it. The static create method only wraps the providers for that wiring code.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.VerifyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyRepository_Factory implements Factory<VerifyRepository> {
  private final Provider<VerifyService> verifyServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public VerifyRepository_Factory(
      Provider<VerifyService> verifyServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.verifyServiceProvider = verifyServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Constructs a new VerifyRepository on each call, with fresh values from each provider.
   */
  @Override
  public VerifyRepository get() {
    return new VerifyRepository(
        verifyServiceProvider.get(),
        appExecutorsProvider.get(),
        accountRepositoryProvider.get());
  }

  public static Factory<VerifyRepository> create(
      Provider<VerifyService> verifyServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new VerifyRepository_Factory(
        verifyServiceProvider, appExecutorsProvider, accountRepositoryProvider);
  }
}
