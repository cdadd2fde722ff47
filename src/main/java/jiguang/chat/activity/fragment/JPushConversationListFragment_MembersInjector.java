/*
 * Fills the two injected fields of JPushConversationListFragment from providers. injectMembers
 * sets chatDB and appExecutors together, and each static inject method sets just one of them. Each
 * call asks its provider again, so the instance it receives depends on the provider's scope.
 */
package jiguang.chat.activity.fragment;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.dao.ChatDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JPushConversationListFragment_MembersInjector
    implements MembersInjector<JPushConversationListFragment> {
  private final Provider<ChatDB> chatDBProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public JPushConversationListFragment_MembersInjector(Provider<ChatDB> chatDBProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.chatDBProvider = chatDBProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<JPushConversationListFragment> create(
      Provider<ChatDB> chatDBProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new JPushConversationListFragment_MembersInjector(chatDBProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(JPushConversationListFragment instance) {
    // Fails fast on a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatDB = chatDBProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on instance.
   */
  public static void injectChatDB(
      JPushConversationListFragment instance, Provider<ChatDB> chatDBProvider) {
    instance.chatDB = chatDBProvider.get();
  }

  public static void injectAppExecutors(
      JPushConversationListFragment instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
}
