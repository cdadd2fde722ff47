/*
 * Supplies a TribeListFragment's viewModelFactory field from a Provider. injectMembers asks the
 * provider for a value on every call, so the provider alone decides whether fragments share one
 * factory.
 */
package com.mivanix.mall.im.ui.tribe;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeListFragment_MembersInjector implements MembersInjector<TribeListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TribeListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TribeListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TribeListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TribeListFragment instance) {
    // Fails fast on a null fragment, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but with no null check, so a null instance fails
   * with a NullPointerException on the field write.
   */
  public static void injectViewModelFactory(
      TribeListFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
