/*
 * Dagger factory that supplies BlogService by passing the Retrofit from its provider to
 * UserModule.provideBlogService.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.user.api.BlogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideBlogServiceFactory implements Factory<BlogService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideBlogServiceFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider for Retrofit and the module for a new service, with no caching
   * here; a null from the module throws NullPointerException carrying the message below.
   */
  @Override
  public BlogService get() {
    return Preconditions.checkNotNull(
        module.provideBlogService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlogService> create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideBlogServiceFactory(module, retrofitProvider);
  }
}
