/*
 * Fills AttendReportFragment's package-visible viewModelFactory field from a Provider.
 * injectMembers rejects a null instance with a NullPointerException and then takes one value from
 * the provider. injectViewModelFactory makes the same assignment statically, without the null
 * check.
 */
package com.mivanix.mall.commodity.ui.attend;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendReportFragment_MembersInjector implements MembersInjector<AttendReportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttendReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttendReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttendReportFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on every injection, so whether fragments share a factory is decided by the
    // provider.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      AttendReportFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
