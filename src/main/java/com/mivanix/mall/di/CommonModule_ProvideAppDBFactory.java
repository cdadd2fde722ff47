/*
 * Dagger provider for AppDB. Each get() fetches the Application and calls
 * CommonModule.provideAppDB, which builds a new Room database object on every call. A null result
 * throws. Keeping a single instance depends on whatever wraps this factory.
 */
package com.mivanix.mall.di;

import android.app.Application;

import com.mivanix.mall.db.AppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAppDBFactory implements Factory<AppDB> {
  private final CommonModule module;

  private final Provider<Application> appProvider;

  public CommonModule_ProvideAppDBFactory(CommonModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDB get() {
    return Preconditions.checkNotNull(
        module.provideAppDB(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider; the database is built lazily on get().
   */
  public static Factory<AppDB> create(CommonModule module, Provider<Application> appProvider) {
    return new CommonModule_ProvideAppDBFactory(module, appProvider);
  }
}
