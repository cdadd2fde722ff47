/*
 * Dagger factory that builds a WalletRepository from three Providers. get() takes a value from
 * each provider on every call and passes the values to the constructor in its parameter order. No
 * instance is stored here, so any singleton behaviour has to come from the component that uses the
 * factory. The static create method only wraps the providers for that wiring code.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.WalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletService> walletServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WalletRepository_Factory(
      Provider<WalletService> walletServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Constructs a new WalletRepository on each call, with fresh values from each provider.
   */
  @Override
  public WalletRepository get() {
    return new WalletRepository(
        walletServiceProvider.get(), appExecutorsProvider.get(), accountRepositoryProvider.get());
  }

  public static Factory<WalletRepository> create(
      Provider<WalletService> walletServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WalletRepository_Factory(
        walletServiceProvider, appExecutorsProvider, accountRepositoryProvider);
  }
}
