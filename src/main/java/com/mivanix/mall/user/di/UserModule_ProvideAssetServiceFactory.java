/*
 * Dagger factory that supplies WalletService by passing the Retrofit from its provider to
 * UserModule.provideAssetService.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.user.api.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideAssetServiceFactory implements Factory<WalletService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideAssetServiceFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for Retrofit and the module for a new service, with no caching
   * here; a null from the module throws NullPointerException carrying the message below.
   */
  @Override
  public WalletService get() {
    return Preconditions.checkNotNull(
        module.provideAssetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletService> create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideAssetServiceFactory(module, retrofitProvider);
  }
}
