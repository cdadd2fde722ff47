/*
 * Dagger members injector for ChatActivity: create wraps a ChatRepository provider, and
 * injectMembers takes one instance from it into the activity's field, rejecting a null activity.
 * injectChatRepository makes the same assignment statically, without the null check.
 */
package jiguang.chat.activity;

import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the field directly, so it must stay non-private in ChatActivity.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatActivity_MembersInjector(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatActivity_MembersInjector(chatRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one repository depends on the
    // provider's scope.
    instance.chatRepository = chatRepositoryProvider.get();
  }

  public static void injectChatRepository(ChatActivity instance,
      Provider<ChatRepository> chatRepositoryProvider) {
    instance.chatRepository = chatRepositoryProvider.get();
  }
}
