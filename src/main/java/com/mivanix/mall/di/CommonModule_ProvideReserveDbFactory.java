/*
 * Dagger provider for ReserveDB. Each get() fetches the Application and calls
 * CommonModule.provideReserveDb, so every call builds a new Room database object. A null result
 * throws instead of being returned. The factory keeps no instance itself.
 */
package com.mivanix.mall.di;

import android.app.Application;

import com.mivanix.mall.db.ReserveDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideReserveDbFactory implements Factory<ReserveDB> {
  private final CommonModule module;

  private final Provider<Application> appProvider;

  public CommonModule_ProvideReserveDbFactory(
      CommonModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ReserveDB get() {
    return Preconditions.checkNotNull(
        module.provideReserveDb(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; nothing is built until get().
   */
  public static Factory<ReserveDB> create(CommonModule module, Provider<Application> appProvider) {
    return new CommonModule_ProvideReserveDbFactory(module, appProvider);
  }
}
