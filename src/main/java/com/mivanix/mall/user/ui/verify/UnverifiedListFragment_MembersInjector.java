/*
 * Sets UnverifiedListFragment's single injected field, viewModelFactory, from a provider;
 * processBusiness passes that factory to ViewModelProviders, so injection must come first.
 * injectMembers and the static injectViewModelFactory do the same write, the latter without a null
 * check.
 */
package com.mivanix.mall.user.ui.verify;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnverifiedListFragment_MembersInjector implements MembersInjector<UnverifiedListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnverifiedListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnverifiedListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnverifiedListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnverifiedListFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(UnverifiedListFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
