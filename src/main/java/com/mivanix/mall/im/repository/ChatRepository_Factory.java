/*
 * A Dagger factory for ChatRepository. It holds one Provider for each constructor dependency. Each
 * get() call pulls a value from every provider and constructs a new ChatRepository. The static
 * create method only wraps the four providers in a factory.
 */
package com.mivanix.mall.im.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ChatDB> chatDBProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChatRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ChatDB> chatDBProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.chatDBProvider = chatDBProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChatRepository get() {
    // Arguments are passed in the constructor's order: executors, service, database, account
    // repository. Changing the constructor signature requires matching changes here.
    return new ChatRepository(
        appExecutorsProvider.get(),
        chatServiceProvider.get(),
        chatDBProvider.get(),
        accountRepositoryProvider.get());
  }

  public static Factory<ChatRepository> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<ChatDB> chatDBProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChatRepository_Factory(
        appExecutorsProvider, chatServiceProvider, chatDBProvider, accountRepositoryProvider);
  }
}
