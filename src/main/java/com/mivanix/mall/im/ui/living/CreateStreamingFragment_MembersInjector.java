/*
 * Fills the three injected fields of a CreateStreamingFragment from providers given at
 * construction: its executors, its view model factory and its account repository. injectMembers
 * rejects a null fragment and then asks each provider once, so every injection gets whatever
 * instance the provider returns at that moment. The static inject methods each write one of these
 * fields from a provider passed in, for callers that need a single field and have no injector
 * instance.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create builds the same injector as the constructor and
 * takes its arguments in the same order.
 */
public final class CreateStreamingFragment_MembersInjector implements MembersInjector<CreateStreamingFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CreateStreamingFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<CreateStreamingFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CreateStreamingFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateStreamingFragment instance) {
    // The check comes before any field write, so a null fragment fails with this explicit message
    // instead of failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appExecutors = appExecutorsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Writes the same field that injectMembers writes, taking the provider as an argument instead of
   * reading it from an injector.
   */
  public static void injectAppExecutors(CreateStreamingFragment instance,
      Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectViewModelFactory(CreateStreamingFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAccountRepository(CreateStreamingFragment instance,
      Provider<AccountRepository> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
