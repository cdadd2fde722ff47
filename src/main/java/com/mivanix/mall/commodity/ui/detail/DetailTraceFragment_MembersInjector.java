/*
 * Sets DetailTraceFragment's package-private viewModelFactory field from a Provider as a Dagger
 * MembersInjector. create wraps the provider. injectMembers throws NullPointerException with a
 * message for a null fragment and otherwise assigns the field. The static injectViewModelFactory
 * performs the same assignment without that check.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailTraceFragment_MembersInjector
    implements MembersInjector<DetailTraceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailTraceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailTraceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailTraceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailTraceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; whether every fragment receives the same factory depends on the
    // provider's binding.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      DetailTraceFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Here a null instance fails with a plain NullPointerException on the assignment instead.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
