/*
 * Sets the fragment's single @Inject field, the view-model factory, from a Provider, either
 * through injectMembers or through the static helper. processBusiness needs this field to build
 * its LoginViewModel, so it must be set first.
 */
package com.mivanix.mall.user.ui.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCodeFragment_MembersInjector implements MembersInjector<PhoneCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneCodeFragment instance) {
    // A null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      PhoneCodeFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
