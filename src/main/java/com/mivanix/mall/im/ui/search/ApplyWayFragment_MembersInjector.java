/*
 * Dagger members injector that fills ApplyWayFragment's package-visible viewModelFactory from its
 * provider; this must happen before processBusiness reads the field.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyWayFragment_MembersInjector implements MembersInjector<ApplyWayFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ApplyWayFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ApplyWayFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ApplyWayFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ApplyWayFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Static helper that sets the same field but skips the null check done in injectMembers.
   */
  public static void injectViewModelFactory(
      ApplyWayFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
