/*
 * Dagger factory that makes a ChatService by passing the Retrofit from its provider into
 * ChatModule.provideChatService.
 */
package com.mivanix.mall.im.di;

import com.mivanix.mall.im.api.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final ChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatModule_ProvideChatServiceFactory(ChatModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    // Asks the provider again on every call and keeps no cached result; if the module returns
    // null, this throws NullPointerException with the message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideChatService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatService> create(ChatModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatModule_ProvideChatServiceFactory(module, retrofitProvider);
  }
}
