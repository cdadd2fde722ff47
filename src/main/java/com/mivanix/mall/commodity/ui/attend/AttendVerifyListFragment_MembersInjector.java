/*
 * Dagger members injector for the batch-testimony list fragment. It sets the fragment's
 * viewModelFactory from a Provider, and this must happen before onCreateViewModel, which hands the
 * field to ViewModelProviders to build AttendViewModel.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendVerifyListFragment_MembersInjector
    implements MembersInjector<AttendVerifyListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttendVerifyListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttendVerifyListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttendVerifyListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendVerifyListFragment instance) {
    // A null target throws at once; the static injectViewModelFactory skips this check and assigns
    // directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      AttendVerifyListFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
