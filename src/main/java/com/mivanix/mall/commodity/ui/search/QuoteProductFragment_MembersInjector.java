/*
 * Sets the injected view model factory on a QuoteProductFragment, taking a value from the provider
 * on each injection.
 */
package com.mivanix.mall.commodity.ui.search;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteProductFragment_MembersInjector
    implements MembersInjector<QuoteProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuoteProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuoteProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuoteProductFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteProductFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets only the factory field, without the null check that injectMembers performs.
   */
  public static void injectViewModelFactory(
      QuoteProductFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
