/*
 * Adapts CommodityModule.provideCommodityDb to a Factory. Each get() takes the Application from
 * its provider and lets the module build the Room database. A null result is rejected with
 * NullPointerException. Calling get() twice builds the database twice, since this class keeps no
 * instance.
 */
package com.mivanix.mall.commodity.di;

import android.app.Application;

import com.mivanix.mall.commodity.db.CommodityDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommodityModule_ProvideCommodityDbFactory implements Factory<CommodityDB> {
    private final CommodityModule module;

    private final Provider<Application> appProvider;

    public CommodityModule_ProvideCommodityDbFactory(CommodityModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public CommodityDB get() {
        return Preconditions.checkNotNull(
                module.provideCommodityDb(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommodityDB> create(CommodityModule module, Provider<Application> appProvider) {
        return new CommodityModule_ProvideCommodityDbFactory(module, appProvider);
    }
}
