/*
 * Dagger factory handing out the OkHttpClient built by CommonModule.provideOkHttpClient.
 */
package com.mivanix.mall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the shared OkHttpClient from provideOkHttpClient.
 */
public final class CommonModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonModule module;

  public CommonModule_ProvideOkHttpClientFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each get calls the module again and keeps nothing; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(CommonModule module) {
    return new CommonModule_ProvideOkHttpClientFactory(module);
  }
}
