/*
 * Creates EvaluateViewModel for Dagger. Each get takes an order repository and a global repository
 * from their providers, builds a new view model with them, then passes it through the members
 * injector and returns it.
 */
package com.mivanix.mall.order.ui.evaluate;

import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluateViewModel_Factory implements Factory<EvaluateViewModel> {
  private final MembersInjector<EvaluateViewModel> evaluateViewModelMembersInjector;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public EvaluateViewModel_Factory(
      MembersInjector<EvaluateViewModel> evaluateViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.evaluateViewModelMembersInjector = evaluateViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  /**
   * Nothing is cached, so every call yields a new view model built from what the providers return
   * at that moment.
   */
  @Override
  public EvaluateViewModel get() {
    return MembersInjectors.injectMembers(
        evaluateViewModelMembersInjector,
        new EvaluateViewModel(orderRepositoryProvider.get(), globalRepositoryProvider.get()));
  }

  /**
   * Static creator that takes the same three arguments as the constructor and returns a new
   * factory.
   */
  public static Factory<EvaluateViewModel> create(
      MembersInjector<EvaluateViewModel> evaluateViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new EvaluateViewModel_Factory(
        evaluateViewModelMembersInjector, orderRepositoryProvider, globalRepositoryProvider);
  }
}
