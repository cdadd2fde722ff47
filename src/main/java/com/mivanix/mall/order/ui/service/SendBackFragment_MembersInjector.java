/*
 * Sets the two injected fields of SendBackFragment, the view-model factory and the order
 * repository, from providers given at construction. injectMembers fills both at once, while the
 * static methods each set one field from a provider passed in.
 */
package com.mivanix.mall.order.ui.service;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBackFragment_MembersInjector implements MembersInjector<SendBackFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;

    public SendBackFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    public static MembersInjector<SendBackFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new SendBackFragment_MembersInjector(viewModelFactoryProvider, orderRepositoryProvider);
    }

    @Override
    public void injectMembers(SendBackFragment instance) {
        // A null target fails at once with NullPointerException, before any provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked anew on each call, so whether fragments share instances depends
        // on how those providers are scoped.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.orderRepository = orderRepositoryProvider.get();
    }

    public static void injectViewModelFactory(
            SendBackFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
    }

    public static void injectOrderRepository(
            SendBackFragment instance, Provider<OrderRepository> orderRepositoryProvider) {
        instance.orderRepository = orderRepositoryProvider.get();
    }
}
