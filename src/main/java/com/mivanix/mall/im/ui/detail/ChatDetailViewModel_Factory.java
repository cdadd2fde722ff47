/*
 * Builds ChatDetailViewModel instances for Dagger. get() pulls a repository and executors from
 * their providers, constructs the view model, and then runs the members injector over it before
 * returning it. create() is a static alternative to calling the constructor directly.
 */
package com.mivanix.mall.im.ui.detail;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatDetailViewModel_Factory implements Factory<ChatDetailViewModel> {
  private final MembersInjector<ChatDetailViewModel> chatDetailViewModelMembersInjector;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ChatDetailViewModel_Factory(
      MembersInjector<ChatDetailViewModel> chatDetailViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.chatDetailViewModelMembersInjector = chatDetailViewModelMembersInjector;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ChatDetailViewModel get() {
    // Each call yields a new view model built from fresh provider values. The members injector
    // runs only after construction and returns the same instance.
    return MembersInjectors.injectMembers(
        chatDetailViewModelMembersInjector,
        new ChatDetailViewModel(chatRepositoryProvider.get(), appExecutorsProvider.get()));
  }

  public static Factory<ChatDetailViewModel> create(
      MembersInjector<ChatDetailViewModel> chatDetailViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ChatDetailViewModel_Factory(
        chatDetailViewModelMembersInjector, chatRepositoryProvider, appExecutorsProvider);
  }
}
