/*
 * Sets the single injected view model factory field of a GuestStreamingFragment from the provider
 * given at construction, asking the provider once per injection. injectMembers throws a
 * NullPointerException for a null fragment. The static injectViewModelFactory performs the same
 * write with the provider passed in, without an injector instance.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestStreamingFragment_MembersInjector implements MembersInjector<GuestStreamingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GuestStreamingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuestStreamingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuestStreamingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuestStreamingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(GuestStreamingFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
