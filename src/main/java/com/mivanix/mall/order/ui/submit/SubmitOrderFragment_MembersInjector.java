/*
 * Dagger MembersInjector for SubmitOrderFragment that fills its two @Inject fields, the view model
 * factory and SharedPreferences, from providers. injectMembers calls get() on each provider per
 * injection and throws NullPointerException for a null instance; the static helpers set one field
 * each.
 */
package com.mivanix.mall.order.ui.submit;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrderFragment_MembersInjector implements MembersInjector<SubmitOrderFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Keeps the providers rather than values, so each injection asks the provider again.
     */
    public SubmitOrderFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {

        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static entry point that Dagger components use in place of the constructor.
     */
    public static MembersInjector<SubmitOrderFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SubmitOrderFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(SubmitOrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

    public static void injectViewModelFactory(
            SubmitOrderFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectSharedPreferences(
            SubmitOrderFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }
}
