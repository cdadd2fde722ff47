/*
 * Dagger Factory that builds SubmitOrderViewModel through its @Inject constructor with an
 * OrderRepository from the provider, then runs the members injector on the new object. get()
 * returns a fresh view model on each call, and create is the static entry point that takes the
 * same two arguments as the constructor.
 */
package com.mivanix.mall.order.ui.submit;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitOrderViewModel_Factory implements Factory<SubmitOrderViewModel> {
    private final MembersInjector<SubmitOrderViewModel> submitOrderViewModelMembersInjector;

    private final Provider<OrderRepository> orderRepositoryProvider;

    public SubmitOrderViewModel_Factory(
            MembersInjector<SubmitOrderViewModel> submitOrderViewModelMembersInjector,
            Provider<OrderRepository> orderRepositoryProvider) {

        this.submitOrderViewModelMembersInjector = submitOrderViewModelMembersInjector;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public SubmitOrderViewModel get() {
        // Constructor injection comes first, then any field injection the members injector
        // performs.
        return MembersInjectors.injectMembers(
                submitOrderViewModelMembersInjector, new SubmitOrderViewModel(orderRepositoryProvider.get()));
    }

    public static Factory<SubmitOrderViewModel> create(
            MembersInjector<SubmitOrderViewModel> submitOrderViewModelMembersInjector,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new SubmitOrderViewModel_Factory(submitOrderViewModelMembersInjector, orderRepositoryProvider);
    }
}
