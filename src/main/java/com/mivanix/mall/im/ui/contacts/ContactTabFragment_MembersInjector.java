/*
 * Fills ContactTabFragment's chatDB field from a ChatDB provider, either through injectMembers,
 * which rejects a null fragment, or through the static injectChatDB, which skips that check. The
 * provider is asked for a value on every injection.
 */
package com.mivanix.mall.im.ui.contacts;

import com.mivanix.mall.im.dao.ChatDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactTabFragment_MembersInjector implements MembersInjector<ContactTabFragment> {
  private final Provider<ChatDB> chatDBProvider;

  public ContactTabFragment_MembersInjector(Provider<ChatDB> chatDBProvider) {
    this.chatDBProvider = chatDBProvider;
  }

  public static MembersInjector<ContactTabFragment> create(Provider<ChatDB> chatDBProvider) {
    return new ContactTabFragment_MembersInjector(chatDBProvider);
  }

  @Override
  public void injectMembers(ContactTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chatDB = chatDBProvider.get();
  }

  public static void injectChatDB(ContactTabFragment instance, Provider<ChatDB> chatDBProvider) {
    instance.chatDB = chatDBProvider.get();
  }
}
