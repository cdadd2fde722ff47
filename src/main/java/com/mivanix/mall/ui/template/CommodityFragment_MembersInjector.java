/*
 * Implements Dagger's MembersInjector for CommodityFragment by holding a provider of
 * ViewModelProvider.Factory and assigning a factory from it to the fragment's viewModelFactory
 * field. injectMembers rejects a null fragment with a NullPointerException, while the static
 * injectViewModelFactory makes the same assignment without that check. Each injection calls the
 * provider's get.
 */
package com.mivanix.mall.ui.template;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFragment_MembersInjector implements MembersInjector<CommodityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommodityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommodityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommodityFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommodityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      CommodityFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
