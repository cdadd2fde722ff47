/*
 * Fills SplashActivity's three injected fields from Dagger providers. create wraps the providers,
 * and injectMembers takes one value from each for a given activity. SplashActivity.onCreate calls
 * accountRepository.checkAccount, so injection has to finish before then, or that call fails on a
 * null field. The static methods set one field each from its provider.
 */
package com.mivanix.mall.app;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Holds the provider rather than its value, so every injection asks the graph anew.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        accountRepositoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which requires them to be non-private in SplashActivity;
    // renaming one breaks this line.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Single-field form of injectMembers; it has no null check, so a null activity throws a bare
   * NullPointerException.
   */
  public static void injectDispatchingAndroidInjector(SplashActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectAccountRepository(SplashActivity instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectSharedPreferences(SplashActivity instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
