/*
 * Sets the injected viewModelFactory field on an AreaPickerFragment from its provider.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPickerFragment_MembersInjector implements MembersInjector<AreaPickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AreaPickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AreaPickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AreaPickerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AreaPickerFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again rather than reusing an earlier value.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Static variant that makes the same assignment without the null check, so a null instance fails
   * on the field access instead.
   */
  public static void injectViewModelFactory(
      AreaPickerFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
