package com.mivanix.mall.commodity.di;

import com.mivanix.mall.commodity.api.CommodityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Adapts CommodityModule.provideCommodityService to a Factory. Each get() fetches a Retrofit from
 * its provider and returns the proxy the module creates from it. A null proxy raises
 * NullPointerException with the message shown. The factory holds only its two constructor
 * arguments and caches nothing.
 */
public final class CommodityModule_ProvideCommodityServiceFactory implements Factory<CommodityService> {
    private final CommodityModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CommodityModule_ProvideCommodityServiceFactory(CommodityModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommodityService get() {
        // The Retrofit is fetched lazily here, not in the constructor, so it is not needed until
        // the first get().
        return Preconditions.checkNotNull(
                module.provideCommodityService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommodityService> create(CommodityModule module, Provider<Retrofit> retrofitProvider) {
        return new CommodityModule_ProvideCommodityServiceFactory(module, retrofitProvider);
    }
}
