/*
 * Dagger factory for TemplateRepository. Its get passes the three providers' values to the
 * constructor in the order executors, service, account repository, and create is a static shortcut
 * for the constructor.
 */
package com.mivanix.mall.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.TemplateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRepository_Factory implements Factory<TemplateRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<TemplateService> templateServiceProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    public TemplateRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<TemplateService> templateServiceProvider, Provider<AccountRepository> accountRepositoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.templateServiceProvider = templateServiceProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public TemplateRepository get() {
        // Each call asks every provider again and returns a new repository rather than a cached
        // one.
        return new TemplateRepository(appExecutorsProvider.get(), templateServiceProvider.get(), accountRepositoryProvider.get());
    }

    public static Factory<TemplateRepository> create(Provider<AppExecutors> appExecutorsProvider, Provider<TemplateService> templateServiceProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new TemplateRepository_Factory(appExecutorsProvider, templateServiceProvider, accountRepositoryProvider);
    }
}
