/*
 * Builds TrackViewModel instances for injection. Each get() takes a repository from its provider,
 * constructs a new view model with it, and then applies the members injector to that instance.
 */
package com.mivanix.mall.order.ui.logistics;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackViewModel_Factory implements Factory<TrackViewModel> {
    private final MembersInjector<TrackViewModel> trackViewModelMembersInjector;
    private final Provider<OrderRepository> orderRepositoryProvider;

    public TrackViewModel_Factory(
            MembersInjector<TrackViewModel> trackViewModelMembersInjector,
            Provider<OrderRepository> orderRepositoryProvider) {
        this.trackViewModelMembersInjector = trackViewModelMembersInjector;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public TrackViewModel get() {
        // A new TrackViewModel is made on every call. The members injector runs only after the
        // constructor has finished, and the instance passed through injectMembers is what gets
        // returned.
        return MembersInjectors.injectMembers(
                trackViewModelMembersInjector, new TrackViewModel(orderRepositoryProvider.get()));
    }

    public static Factory<TrackViewModel> create(
            MembersInjector<TrackViewModel> trackViewModelMembersInjector,
            Provider<OrderRepository> orderRepositoryProvider) {
        return new TrackViewModel_Factory(trackViewModelMembersInjector, orderRepositoryProvider);
    }
}
