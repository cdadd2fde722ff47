/*
 * Dagger factory asking CommonModule.provideSharedPreferences for the preferences of the
 * Application its provider supplies.
 */
package com.mivanix.mall.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the "lef" SharedPreferences of the injected Application.
 */
public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Application> appProvider;

  public CommonModule_ProvideSharedPreferencesFactory(
      CommonModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on every get rather than stored at construction, and a null
    // result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      CommonModule module, Provider<Application> appProvider) {
    return new CommonModule_ProvideSharedPreferencesFactory(module, appProvider);
  }
}
