/*
 * Builds an OrderRepository by reading the executors, order service and account repository from
 * their providers on each get call, in the constructor's parameter order.
 */
package com.mivanix.mall.order.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.order.api.OrderService;
import com.mivanix.mall.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public OrderRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Every get call constructs a new OrderRepository; keeping a single shared instance is left to
   * whatever holds this factory.
   */
  @Override
  public OrderRepository get() {
    return new OrderRepository(
        appExecutorsProvider.get(),
        orderServiceProvider.get(),
        accountRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without reading them; providers are only
   * read later, inside get.
   */
  public static Factory<OrderRepository> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new OrderRepository_Factory(
        appExecutorsProvider, orderServiceProvider, accountRepositoryProvider);
  }
}
