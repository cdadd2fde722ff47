/*
 * Dagger provider for TemplateService. Each get() fetches the OkHttpClient from its provider and
 * calls CommonModule.provideTemplateService, which builds a new Retrofit and service proxy per
 * call. A null result throws instead of being returned.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.api.TemplateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonModule_ProvideTemplateServiceFactory implements Factory<TemplateService> {
  private final CommonModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommonModule_ProvideTemplateServiceFactory(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TemplateService get() {
    return Preconditions.checkNotNull(
        module.provideTemplateService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it only stores its arguments, and the client is not requested
   * until get().
   */
  public static Factory<TemplateService> create(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    return new CommonModule_ProvideTemplateServiceFactory(module, clientProvider);
  }
}
