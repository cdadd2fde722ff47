/*
 * Dagger provider for CommonService. Each get() fetches the OkHttpClient from its provider and
 * calls CommonModule.provideCommonService, which builds a fresh Retrofit and service proxy each
 * time. A null result throws instead of being returned.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.api.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final CommonModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommonModule_ProvideCommonServiceFactory(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it only stores its arguments, and the client is not requested
   * until get().
   */
  public static Factory<CommonService> create(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    return new CommonModule_ProvideCommonServiceFactory(module, clientProvider);
  }
}
