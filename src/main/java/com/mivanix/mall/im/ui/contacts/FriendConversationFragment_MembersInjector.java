/*
 * Dagger MembersInjector that fills FriendConversationFragment's two @Inject fields, the ViewModel
 * factory and the ChatRepository, from their providers. injectMembers rejects a null instance with
 * NullPointerException. The static helpers set one field each and skip that check. Both fields
 * must be set before processBusiness runs, because it uses both.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendConversationFragment_MembersInjector implements MembersInjector<FriendConversationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public FriendConversationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<FriendConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new FriendConversationFragment_MembersInjector(viewModelFactoryProvider, chatRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendConversationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectViewModelFactory(FriendConversationFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectChatRepository(FriendConversationFragment instance,
      Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
