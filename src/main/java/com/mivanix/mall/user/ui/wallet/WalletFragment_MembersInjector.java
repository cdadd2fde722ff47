/*
 * Fills WalletFragment's five @Inject fields from Dagger providers. create builds an injector from
 * the five providers, and injectMembers rejects a null fragment and then calls get() on each
 * provider once, assigning the view model factory, account repository, shared preferences, global
 * repository and chat manager. The static inject methods set a single field from a single
 * provider, for callers that inject fields one at a time. The fields must be filled before
 * WalletFragment.processBusiness runs, because it reads every one of them.
 */
package com.mivanix.mall.user.ui.wallet;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  /**
   * Stores the providers only; no provider is called until injectMembers or a static inject method
   * runs.
   */
  public WalletFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<WalletFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new WalletFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider, sharedPreferencesProvider, globalRepositoryProvider, chatManagerProvider);
  }

  /**
   * Each call invokes every provider's get() again, so whether the fragment receives a shared or a
   * new instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(WalletFragment instance) {
    // Fails fast with a message instead of a bare dereference later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.chatManager = chatManagerProvider.get();
  }

  /**
   * Each static helper calls get() on the given provider and assigns one field, independent of any
   * injector instance.
   */
  public static void injectViewModelFactory(WalletFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(WalletFragment instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectSharedPreferences(WalletFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectGlobalRepository(WalletFragment instance,
      Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectChatManager(WalletFragment instance,
      Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }
}
