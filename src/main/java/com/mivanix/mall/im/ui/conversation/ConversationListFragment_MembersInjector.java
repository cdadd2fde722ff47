/*
 * Sets ConversationListFragment's view-model factory from a provider. injectMembers is the
 * instance path and throws NullPointerException for a null fragment. The static
 * injectViewModelFactory does the same assignment without that check. Each call asks the provider
 * again, so whether fragments share a factory depends on the provider's scope.
 */
package com.mivanix.mall.im.ui.conversation;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector
    implements MembersInjector<ConversationListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConversationListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConversationListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why this class sits in the fragment's
    // package.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      ConversationListFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A null instance fails here with a plain NullPointerException.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
