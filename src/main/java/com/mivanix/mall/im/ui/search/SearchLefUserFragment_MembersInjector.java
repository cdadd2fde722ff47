/*
 * Dagger members injector that fills SearchLefUserFragment's viewModelFactory and
 * accountRepository from their providers; processBusiness reads both, so this must run before it.
 */
package com.mivanix.mall.im.ui.search;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLefUserFragment_MembersInjector
    implements MembersInjector<SearchLefUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SearchLefUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SearchLefUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SearchLefUserFragment_MembersInjector(
        viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchLefUserFragment instance) {
    // A null fragment is rejected before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set on every call, each from its own provider's get().
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Sets only the factory field and skips the null check.
   */
  public static void injectViewModelFactory(
      SearchLefUserFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Same as above for the account repository field alone.
   */
  public static void injectAccountRepository(
      SearchLefUserFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
