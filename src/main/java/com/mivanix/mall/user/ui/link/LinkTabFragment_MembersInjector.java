/*
 * Sets the fragment's single injectable field, the view-model factory, from its provider.
 * injectMembers throws NullPointerException on a null fragment before writing; the static
 * injectViewModelFactory writes the same field without that check.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkTabFragment_MembersInjector implements MembersInjector<LinkTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LinkTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LinkTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LinkTabFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LinkTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call; nothing is cached by this class.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(LinkTabFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
