/*
 * Dagger provider for SystemRegionDao. Each get() resolves ReserveDB from its provider and passes
 * it to CommonModule.provideSystemRegionDao. A null result throws instead of being returned. The
 * factory caches nothing, so every get() asks the module again.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.db.ReserveDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSystemRegionDaoFactory implements Factory<SystemRegionDao> {
  private final CommonModule module;

  private final Provider<ReserveDB> dbProvider;

  public CommonModule_ProvideSystemRegionDaoFactory(
      CommonModule module, Provider<ReserveDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SystemRegionDao get() {
    return Preconditions.checkNotNull(
        module.provideSystemRegionDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it only stores the arguments until get() is called.
   */
  public static Factory<SystemRegionDao> create(CommonModule module, Provider<ReserveDB> dbProvider) {
    return new CommonModule_ProvideSystemRegionDaoFactory(module, dbProvider);
  }
}
