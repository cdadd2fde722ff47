/*
 * Builds CartViewModel instances for injection: get constructs one with the repository from
 * orderRepositoryProvider, then runs the members injector over it. create is a static shortcut for
 * the constructor.
 */
package com.mivanix.mall.order.ui.cart;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final MembersInjector<CartViewModel> cartViewModelMembersInjector;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CartViewModel_Factory(
      MembersInjector<CartViewModel> cartViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.cartViewModelMembersInjector = cartViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // The repository is fetched from its provider on every get, and member injection runs only
    // after construction, on the finished instance.
    return MembersInjectors.injectMembers(
        cartViewModelMembersInjector, new CartViewModel(orderRepositoryProvider.get()));
  }

  public static Factory<CartViewModel> create(
      MembersInjector<CartViewModel> cartViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CartViewModel_Factory(cartViewModelMembersInjector, orderRepositoryProvider);
  }
}
