/*
 * Sets PushSettingFragment's viewModelFactory field, which processBusiness needs to get the
 * activity-scoped view model. injectMembers rejects a null fragment with a NullPointerException,
 * while the static injectViewModelFactory assigns without that check.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingFragment_MembersInjector
    implements MembersInjector<PushSettingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PushSettingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushSettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PushSettingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PushSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches from the provider on every injection rather than keeping its own copy.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      PushSettingFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
