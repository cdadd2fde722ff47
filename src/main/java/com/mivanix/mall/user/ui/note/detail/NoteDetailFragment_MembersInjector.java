/*
 * Fills NoteDetailFragment's three injected fields (the view model factory, GlobalRepository and
 * AccountRepository) from providers given at construction. injectMembers sets all three at once
 * and rejects a null fragment with a NullPointerException, while the static inject methods each
 * set a single field. Every assignment calls the provider's get, so the instance supplied depends
 * on that provider's own scoping.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailFragment_MembersInjector implements MembersInjector<NoteDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public NoteDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<NoteDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NoteDetailFragment_MembersInjector(
        viewModelFactoryProvider, globalRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Must run before processBusiness, which uses viewModelFactory and accountRepository straight
   * away.
   */
  @Override
  public void injectMembers(NoteDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      NoteDetailFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(
      NoteDetailFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectAccountRepository(
      NoteDetailFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
