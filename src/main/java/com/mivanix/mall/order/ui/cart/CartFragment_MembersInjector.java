/*
 * Fills a CartFragment's two injected fields, viewModelFactory and accountRepository, from
 * providers kept at construction; create is a static shortcut for the constructor. injectMembers
 * sets both fields, while the two static inject methods each set one field from a provider passed
 * per call. Every injection calls the provider's get, so whether instances are shared depends on
 * those providers.
 */
package com.mivanix.mall.order.ui.cart;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CartFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // A null fragment fails fast with a message instead of a bare error on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      CartFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(
      CartFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
