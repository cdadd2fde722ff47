/*
 * Fills the four @Inject fields of SettingFragment from providers. create is a static shortcut for
 * the constructor, injectMembers sets all four fields at once, and the static inject methods set
 * one field each. processBusiness reads viewModelFactory, sharedPreferences and accountRepository,
 * and the version-check click reads globalRepository, so injection has to finish before those run.
 */
package com.mivanix.mall.user.ui.setting;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * There is one provider per injected field, and each is asked for a value every time its field
   * is filled, so whether instances are shared depends on what the provider returns.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingFragment_MembersInjector(viewModelFactoryProvider, globalRepositoryProvider,
        sharedPreferencesProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, each with a single provider.get() call.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Each static helper sets just one field and calls the given provider once; unlike injectMembers
   * it does no null check, so a null instance throws on the field write.
   */
  public static void injectViewModelFactory(SettingFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(SettingFragment instance,
      Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectSharedPreferences(SettingFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectAccountRepository(SettingFragment instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
