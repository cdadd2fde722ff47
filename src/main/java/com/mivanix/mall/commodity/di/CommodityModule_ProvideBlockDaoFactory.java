/*
 * Adapts CommodityModule.provideBlockDao to a Factory. Each get() obtains a CommodityDB from its
 * provider, asks the module for the DAO, and throws NullPointerException if the module returns
 * null. Nothing is stored between calls.
 */
package com.mivanix.mall.commodity.di;

import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.db.CommodityDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityModule_ProvideBlockDaoFactory implements Factory<BlockDao> {
    private final CommodityModule module;

    private final Provider<CommodityDB> dbProvider;

    public CommodityModule_ProvideBlockDaoFactory(CommodityModule module, Provider<CommodityDB> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public BlockDao get() {
        // The database is resolved through the provider on every call, so any scoping of
        // CommodityDB is left to that provider.
        return Preconditions.checkNotNull(
                module.provideBlockDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BlockDao> create(CommodityModule module, Provider<CommodityDB> dbProvider) {
        return new CommodityModule_ProvideBlockDaoFactory(module, dbProvider);
    }
}
