/*
 * Builds TribeViewModel instances. get() pulls a ChatRepository and an AppExecutors from their
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. Each get() call makes a new view model, and create() is a shorthand for the
 * constructor.
 */
package com.mivanix.mall.im.ui.tribe;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TribeViewModel_Factory implements Factory<TribeViewModel> {
  private final MembersInjector<TribeViewModel> tribeViewModelMembersInjector;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public TribeViewModel_Factory(
      MembersInjector<TribeViewModel> tribeViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.tribeViewModelMembersInjector = tribeViewModelMembersInjector;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public TribeViewModel get() {
    // Construction comes before member injection, so injected fields are set only after the
    // constructor has filled createTribeResult and tribeResult.
    return MembersInjectors.injectMembers(
        tribeViewModelMembersInjector,
        new TribeViewModel(chatRepositoryProvider.get(), appExecutorsProvider.get()));
  }

  public static Factory<TribeViewModel> create(
      MembersInjector<TribeViewModel> tribeViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new TribeViewModel_Factory(
        tribeViewModelMembersInjector, chatRepositoryProvider, appExecutorsProvider);
  }
}
