/*
 * Dagger members injector that fills WitnessFragment's package-visible viewModelFactory field from
 * a Provider. injectMembers throws NullPointerException for a null fragment, while the static
 * injectViewModelFactory sets the field without that check.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WitnessFragment_MembersInjector
    implements MembersInjector<WitnessFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WitnessFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WitnessFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WitnessFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WitnessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gets a value from the provider on each call, so each injection may get its own factory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(WitnessFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
