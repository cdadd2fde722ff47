/*
 * Fills the three @Inject fields of a UserFragment from the providers it was built with.
 * injectMembers requires a non-null fragment and sets all three fields. The static inject methods
 * each set a single field from a provider passed in by the caller. The fields are package-private,
 * which is what lets this class in the same package assign them directly.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public UserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new UserFragment_MembersInjector(
        viewModelFactoryProvider, accountRepositoryProvider, globalRepositoryProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    if (instance == null) {
      // Rejects a null fragment before any field is touched, so injection never half-finishes on
      // null.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value at the moment of injection, not when the injector is
    // created.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      UserFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(
      UserFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectGlobalRepository(
      UserFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }
}
