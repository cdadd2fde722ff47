/*
 * Sets ServiceFragment's single injected field, the view-model factory, from a provider given at
 * construction; injectMembers does this for a whole instance, and injectViewModelFactory does the
 * same from a provider passed in.
 */
package com.mivanix.mall.order.ui.service;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ServiceFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ServiceFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ServiceFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ServiceFragment instance) {
        // A null target fails at once with NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectViewModelFactory(
            ServiceFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }
}
