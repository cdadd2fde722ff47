/*
 * Dagger MembersInjector that fills ApplyDetailFragment's two @Inject fields, viewModelFactory and
 * chatRepository, from the providers given at construction. injectMembers sets both fields in one
 * call and rejects a null instance. The static helpers each set one field from a provider passed
 * in with the call.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailFragment_MembersInjector
    implements MembersInjector<ApplyDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ApplyDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<ApplyDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ApplyDetailFragment_MembersInjector(
        viewModelFactoryProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyDetailFragment instance) {
    // A null target fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      ApplyDetailFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectChatRepository(
      ApplyDetailFragment instance, Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
