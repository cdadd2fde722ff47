/*
 * Dagger provider for AccountDao. Each get() resolves AppDB from its provider and passes it to
 * CommonModule.provideAccountDao, and a null result throws instead of being returned. The factory
 * caches nothing itself: every get() calls the module again.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.db.AppDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final CommonModule module;

  private final Provider<AppDB> dbProvider;

  public CommonModule_ProvideAccountDaoFactory(CommonModule module, Provider<AppDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    return Preconditions.checkNotNull(
        module.provideAccountDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; it only stores its arguments, and no work happens until get().
   */
  public static Factory<AccountDao> create(CommonModule module, Provider<AppDB> dbProvider) {
    return new CommonModule_ProvideAccountDaoFactory(module, dbProvider);
  }
}
