/*
 * Dagger members injector that fills AddressFragment's viewModelFactory field. Each injection
 * calls get on the provider it was built with.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector
    implements MembersInjector<AddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider per call and doing no null check.
   */
  public static void injectViewModelFactory(
      AddressFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
