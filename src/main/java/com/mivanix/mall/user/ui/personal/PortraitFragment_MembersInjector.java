/*
 * Implements Dagger's MembersInjector for PortraitFragment: three Providers are held from
 * construction, and injectMembers pulls a value from each into the fragment's package-private
 * @Inject fields. The static inject methods fill one field at a time from a Provider given by the
 * caller. A null target makes injectMembers throw NullPointerException before any field is
 * written.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortraitFragment_MembersInjector
    implements MembersInjector<PortraitFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public PortraitFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static MembersInjector<PortraitFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new PortraitFragment_MembersInjector(
        viewModelFactoryProvider, accountRepositoryProvider, chatManagerProvider);
  }

  @Override
  public void injectMembers(PortraitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Each static method writes only its own field, leaving the other two as they were.
   */
  public static void injectViewModelFactory(
      PortraitFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(
      PortraitFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectChatManager(
      PortraitFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
