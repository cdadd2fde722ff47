/*
 * Builds OrderDetailViewModel instances. get takes a repository from its provider, constructs the
 * view model, and passes it through the members injector before returning it.
 */
package com.mivanix.mall.order.ui.detail;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * Applied to every new instance after construction. Both create and the constructor take it
   * along with the repository provider.
   */
  private final MembersInjector<OrderDetailViewModel> orderDetailViewModelMembersInjector;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderDetailViewModel_Factory(
      MembersInjector<OrderDetailViewModel> orderDetailViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderDetailViewModelMembersInjector = orderDetailViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    return MembersInjectors.injectMembers(
        orderDetailViewModelMembersInjector,
        new OrderDetailViewModel(orderRepositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<OrderDetailViewModel> create(
      MembersInjector<OrderDetailViewModel> orderDetailViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderDetailViewModel_Factory(
        orderDetailViewModelMembersInjector, orderRepositoryProvider);
  }
}
