/*
 * Dagger factory that builds an AccountRepository by pulling each of its five dependencies from a
 * Provider. The providers are stored when the factory is built and resolved only when get() runs.
 * Each get() call constructs a new AccountRepository. create is the static entry point that wraps
 * the providers in a factory.
 */
package com.mivanix.mall.repository;

import android.content.SharedPreferences;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.facade.ChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {

    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AccountDao> accountDaoProvider;
    private final Provider<RestfulService> restfulServiceProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ChatManager> chatManagerProvider;

    public AccountRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<AccountDao> accountDaoProvider, Provider<RestfulService> restfulServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ChatManager> chatManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.restfulServiceProvider = restfulServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.chatManagerProvider = chatManagerProvider;
    }

    /**
     * The providers are resolved in constructor parameter order on every call, so each call
     * returns a new instance with whatever the providers hand out at that moment.
     */
    @Override
    public AccountRepository get() {
        return new AccountRepository(
                appExecutorsProvider.get(),
                accountDaoProvider.get(),
                restfulServiceProvider.get(),
                sharedPreferencesProvider.get(),
                chatManagerProvider.get());
    }

    /**
     * Same as the constructor, exposed as a static method that returns the Factory interface type.
     */
    public static Factory<AccountRepository> create(
            Provider<AppExecutors> appExecutorsProvider, Provider<AccountDao> accountDaoProvider, Provider<RestfulService> restfulServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ChatManager> chatManagerProvider) {
        return new AccountRepository_Factory(appExecutorsProvider, accountDaoProvider, restfulServiceProvider, sharedPreferencesProvider, chatManagerProvider);
    }
}
