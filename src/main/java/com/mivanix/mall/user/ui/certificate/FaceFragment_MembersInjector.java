/*
 * Fills FaceFragment's two injected fields, viewModelFactory and accountRepository, from
 * providers. A value is fetched from each provider on every injectMembers call. create is a static
 * shortcut to the constructor, and the two static inject methods each set a single field on a
 * given instance.
 */
package com.mivanix.mall.user.ui.certificate;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceFragment_MembersInjector implements MembersInjector<FaceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public FaceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<FaceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FaceFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(FaceFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      FaceFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Unlike injectMembers, these single-field helpers do no null check on the instance.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(
      FaceFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
