/*
 * Dagger factory that builds a GlobalRepository from four Providers. The providers are stored when
 * the factory is built and resolved in constructor order each time get() runs, so every call
 * yields a new GlobalRepository. create wraps the providers and returns the factory through the
 * Factory interface.
 */
package com.mivanix.mall.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.CommonService;
import com.mivanix.mall.api.RestfulService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRepository_Factory implements Factory<GlobalRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<RestfulService> restfulServiceProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    public GlobalRepository_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<RestfulService> restfulServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<AccountRepository> accountRepositoryProvider
    ) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.restfulServiceProvider = restfulServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    /**
     * Pulls each dependency at call time. The AccountRepository it receives is whatever
     * accountRepositoryProvider supplies on that call.
     */
    @Override
    public GlobalRepository get() {
        return new GlobalRepository(
                appExecutorsProvider.get(),
                restfulServiceProvider.get(),
                commonServiceProvider.get(),
                accountRepositoryProvider.get());
    }

    public static Factory<GlobalRepository> create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<RestfulService> restfulServiceProvider,
            Provider<CommonService> commonServiceProvider,
            Provider<AccountRepository> accountRepositoryProvider) {
        return new GlobalRepository_Factory(
                appExecutorsProvider,
                restfulServiceProvider,
                commonServiceProvider,
                accountRepositoryProvider);
    }
}
