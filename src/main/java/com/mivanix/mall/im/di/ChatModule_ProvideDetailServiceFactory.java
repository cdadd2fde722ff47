/*
 * Dagger factory that makes a DetailService by passing the OkHttpClient from its provider into
 * ChatModule.provideDetailService.
 */
package com.mivanix.mall.im.di;

import com.mivanix.mall.im.api.DetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ChatModule_ProvideDetailServiceFactory implements Factory<DetailService> {
  private final ChatModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ChatModule_ProvideDetailServiceFactory(ChatModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DetailService get() {
    // Asks the provider again on every call and keeps no cached result; if the module returns
    // null, this throws NullPointerException with the message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideDetailService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailService> create(ChatModule module, Provider<OkHttpClient> clientProvider) {
    return new ChatModule_ProvideDetailServiceFactory(module, clientProvider);
  }
}
