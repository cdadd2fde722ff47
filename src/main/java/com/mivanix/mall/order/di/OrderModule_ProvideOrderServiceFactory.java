/*
 * Dagger-generated factory that produces OrderService by asking retrofitProvider for a Retrofit
 * and passing it to OrderModule.provideOrderService.
 */
package com.mivanix.mall.order.di;

import com.mivanix.mall.order.api.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  /**
   * Module instance whose provideOrderService does the actual construction.
   */
  private final OrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderModule_ProvideOrderServiceFactory(
      OrderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider and the module again, because this class caches nothing itself. A
   * null from the module makes checkNotNull throw NullPointerException with the message below.
   */
  @Override
  public OrderService get() {
    return Preconditions.checkNotNull(
        module.provideOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the same factory typed as
   * Factory<OrderService>.
   */
  public static Factory<OrderService> create(
      OrderModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderModule_ProvideOrderServiceFactory(module, retrofitProvider);
  }
}
