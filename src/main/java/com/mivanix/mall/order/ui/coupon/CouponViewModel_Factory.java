/*
 * Builds CouponViewModel instances for dependency injection. get constructs a view model with a
 * repository taken from the provider, then runs the members injector on it before returning it.
 * create is the static entry point that takes both dependencies.
 */
package com.mivanix.mall.order.ui.coupon;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final MembersInjector<CouponViewModel> couponViewModelMembersInjector;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CouponViewModel_Factory(
      MembersInjector<CouponViewModel> couponViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.couponViewModelMembersInjector = couponViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    // Every get() constructs a new CouponViewModel with a fresh repository lookup; this factory
    // keeps no instance between calls.
    return MembersInjectors.injectMembers(
        couponViewModelMembersInjector, new CouponViewModel(orderRepositoryProvider.get()));
  }

  public static Factory<CouponViewModel> create(
      MembersInjector<CouponViewModel> couponViewModelMembersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CouponViewModel_Factory(couponViewModelMembersInjector, orderRepositoryProvider);
  }
}
