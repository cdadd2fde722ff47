/*
 * Dagger factory that makes the ChatDB by passing the Application from its provider into
 * ChatModule.provideReserveDb.
 */
package com.mivanix.mall.im.di;

import android.app.Application;

import com.mivanix.mall.im.dao.ChatDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideReserveDbFactory implements Factory<ChatDB> {
  private final ChatModule module;

  private final Provider<Application> appProvider;

  public ChatModule_ProvideReserveDbFactory(ChatModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ChatDB get() {
    // Keeps no cached result, so every call builds a new database object; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReserveDb(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatDB> create(ChatModule module, Provider<Application> appProvider) {
    return new ChatModule_ProvideReserveDbFactory(module, appProvider);
  }
}
