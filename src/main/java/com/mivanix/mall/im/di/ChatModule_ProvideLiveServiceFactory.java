/*
 * Dagger factory that makes a LiveService by passing the Retrofit from its provider into
 * ChatModule.provideLiveService.
 */
package com.mivanix.mall.im.di;

import com.mivanix.mall.im.api.LiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatModule_ProvideLiveServiceFactory implements Factory<LiveService> {
  private final ChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideLiveServiceFactory(ChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveService get() {
    // Asks the provider again on every call and keeps no cached result; if the module returns
    // null, this throws NullPointerException with the message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLiveService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveService> create(ChatModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideLiveServiceFactory(module, retrofitProvider);
  }
}
