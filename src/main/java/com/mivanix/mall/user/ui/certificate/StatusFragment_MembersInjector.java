/*
 * Fills StatusFragment's two @Inject fields from Dagger providers. injectMembers takes one value
 * from each provider on every call and writes the package-private fields directly, which needs the
 * same package. The static inject methods each set one field in the same way. This must run before
 * StatusFragment.processBusiness reads those fields.
 */
package com.mivanix.mall.user.ui.certificate;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public StatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new StatusFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // A null target fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared instance depends on how that binding is scoped in the
    // Dagger graph.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      StatusFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The instance is not null-checked here, unlike in injectMembers.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(
      StatusFragment instance, Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
