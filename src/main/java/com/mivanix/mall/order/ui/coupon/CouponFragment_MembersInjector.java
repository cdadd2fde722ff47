/*
 * Gives a CouponFragment its view-model factory by writing the fragment's viewModelFactory field
 * from a Provider. create builds an injector bound to one provider, and injectMembers does the
 * assignment on a given fragment. The static injectViewModelFactory does the same assignment
 * without an injector instance and without the null check.
 */
package com.mivanix.mall.order.ui.coupon;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider passed to create.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      CouponFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
