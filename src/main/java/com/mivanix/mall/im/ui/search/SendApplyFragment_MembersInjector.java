/*
 * Dagger MembersInjector that sets SendApplyFragment's package-private viewModelFactory field from
 * a Provider. injectMembers throws NullPointerException for a null fragment. The static
 * injectViewModelFactory sets the same field without that check.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendApplyFragment_MembersInjector implements MembersInjector<SendApplyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendApplyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendApplyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendApplyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendApplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so the provider's binding decides whether fragments share
    // one factory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      SendApplyFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
