/*
 * Builds OrderStateViewModel instances for Dagger. Each get() asks the repository provider for an
 * OrderRepository, passes it to the view model's constructor, then runs the members injector on
 * the new object and returns it.
 */
package com.mivanix.mall.order.ui.state;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderStateViewModel_Factory implements Factory<OrderStateViewModel> {
  private final MembersInjector<OrderStateViewModel> orderStateViewModelMembersInjector;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderStateViewModel_Factory(
      MembersInjector<OrderStateViewModel> orderStateViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderStateViewModelMembersInjector = orderStateViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderStateViewModel get() {
    // The constructor runs first and the members injector second, so injected fields and methods
    // are filled only on an object that is already built.
    return MembersInjectors.injectMembers(
        orderStateViewModelMembersInjector,
        new OrderStateViewModel(orderRepositoryProvider.get()));
  }

  /**
   * Only stores the two dependencies. Nothing is resolved here; the repository provider is asked
   * again on each get() call.
   */
  public static Factory<OrderStateViewModel> create(
      MembersInjector<OrderStateViewModel> orderStateViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderStateViewModel_Factory(
        orderStateViewModelMembersInjector, orderRepositoryProvider);
  }
}
