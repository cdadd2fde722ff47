/*
 * Dagger members injector for AdvertisingFragment. It holds a provider for the view-model factory
 * and, when injectMembers is called, assigns the provider's current value to the fragment's
 * package-private field.
 */
package com.mivanix.mall.app.ui;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingFragment_MembersInjector
    implements MembersInjector<AdvertisingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdvertisingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AdvertisingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdvertisingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvertisingFragment instance) {
    // A null instance throws at once, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, taking the provider as
   * an argument.
   */
  public static void injectViewModelFactory(
      AdvertisingFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
