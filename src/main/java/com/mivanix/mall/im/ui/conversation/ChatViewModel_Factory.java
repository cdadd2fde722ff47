/*
 * Makes one ChatViewModel per get() in two steps. It first runs the constructor with a repository
 * from the provider, then passes the new object through the members injector. The static create
 * method wraps both dependencies without calling either one.
 */
package com.mivanix.mall.im.ui.conversation;

import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new ChatViewModel on each get(), taking the repository from its provider.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Applied after construction, so any field it sets is not yet set while the constructor runs.
   */
  private final MembersInjector<ChatViewModel> chatViewModelMembersInjector;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatViewModel_Factory(
      MembersInjector<ChatViewModel> chatViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatViewModelMembersInjector = chatViewModelMembersInjector;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    // Asks the provider on every call, so whether the repository is shared depends on that
    // provider's scope.
    return MembersInjectors.injectMembers(
        chatViewModelMembersInjector, new ChatViewModel(chatRepositoryProvider.get()));
  }

  public static Factory<ChatViewModel> create(
      MembersInjector<ChatViewModel> chatViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatViewModel_Factory(chatViewModelMembersInjector, chatRepositoryProvider);
  }
}
