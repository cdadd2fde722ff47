/*
 * Adapts CommodityModule.provideAttendService to a Factory. Each get() takes a Retrofit from its
 * provider, passes it to the module method, and throws NullPointerException if the result is null.
 * No result is cached here, so each call runs the module method again.
 */
package com.mivanix.mall.commodity.di;

import com.mivanix.mall.commodity.api.AttendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommodityModule_ProvideAttendServiceFactory implements Factory<AttendService> {
    private final CommodityModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CommodityModule_ProvideAttendServiceFactory(CommodityModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AttendService get() {
        return Preconditions.checkNotNull(
                module.provideAttendService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same result as calling the constructor; neither checks its arguments, so a null
     * module or provider fails only once get() runs.
     */
    public static Factory<AttendService> create(CommodityModule module, Provider<Retrofit> retrofitProvider) {
        return new CommodityModule_ProvideAttendServiceFactory(module, retrofitProvider);
    }
}
