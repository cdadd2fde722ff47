/*
 * Fills a LoginFragment's four @Inject fields from Providers: the view-model factory, shared
 * preferences, chat manager and account repository. injectMembers sets all four, each through its
 * own Provider's get() at call time, while each static helper sets one field. It writes the fields
 * directly, which works because they are package-private and this class is in the same package.
 * The fields must be filled before processBusiness runs, since that method uses the factory and
 * the account repository at once.
 */
package com.mivanix.mall.user.ui.login;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Keeps the providers only; nothing is fetched until injection.
   */
  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoginFragment_MembersInjector(
        viewModelFactoryProvider,
        sharedPreferencesProvider,
        chatManagerProvider,
        accountRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so whether instances are shared depends on how the
    // providers are bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.chatManager = chatManagerProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      LoginFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSharedPreferences(
      LoginFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectChatManager(
      LoginFragment instance, Provider<ChatManager> chatManagerProvider) {
    instance.chatManager = chatManagerProvider.get();
  }

  public static void injectAccountRepository(
      LoginFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
