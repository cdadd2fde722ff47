/*
 * Fills PersonalInfoFragment's two @Inject fields from Dagger Provider instances. The constructor
 * or create captures the providers, and injectMembers calls each provider's get once per call,
 * assigning viewModelFactory and then accountRepository. The two static methods each set one field
 * from a given provider.
 */
package com.mivanix.mall.user.ui.personal;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public PersonalInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PersonalInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PersonalInfoFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // Failing here with a message gives a clearer error than a bare NullPointerException on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectViewModelFactory(PersonalInfoFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(PersonalInfoFragment instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
