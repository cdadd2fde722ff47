/*
 * Dagger factory building the Retrofit from CommonModule.provideRetrofit with a client taken from
 * the injected provider.
 */
package com.mivanix.mall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the LiveData Retrofit by passing the injected OkHttpClient to provideRetrofit.
 */
public final class CommonModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final CommonModule module;

  private final Provider<OkHttpClient> clientProvider;

  public CommonModule_ProvideRetrofitFactory(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the provider on each get, so successive Retrofits share a client only
    // if that provider returns the same one; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      CommonModule module, Provider<OkHttpClient> clientProvider) {
    return new CommonModule_ProvideRetrofitFactory(module, clientProvider);
  }
}
