/*
 * Keeps a provider of view model factories and, on each injectMembers call, asks it for a factory
 * and writes that straight into the fragment's field, so each fragment gets whatever the provider
 * returns at that moment.
 */
package com.mivanix.mall.commodity.ui.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single injected field of DetailFragment, the view model factory.
 */
public final class DetailFragment_MembersInjector
    implements MembersInjector<DetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // A null fragment is rejected before the provider is asked, so no factory is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Static form of the same write, without injectMembers' null check.
   */
  public static void injectViewModelFactory(
      DetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
