/*
 * Dagger factory that builds a SearchViewModel from a ChatRepository provider and runs its members
 * injector on the result.
 */
package com.mivanix.mall.im.ui.search;

import com.mivanix.mall.im.repository.ChatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final MembersInjector<SearchViewModel> searchViewModelMembersInjector;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public SearchViewModel_Factory(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.searchViewModelMembersInjector = searchViewModelMembersInjector;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each get() constructs a new view model around whatever repository the provider returns at
    // that moment.
    return MembersInjectors.injectMembers(
        searchViewModelMembersInjector, new SearchViewModel(chatRepositoryProvider.get()));
  }

  /**
   * Static creator that only wraps the constructor.
   */
  public static Factory<SearchViewModel> create(
      MembersInjector<SearchViewModel> searchViewModelMembersInjector,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new SearchViewModel_Factory(searchViewModelMembersInjector, chatRepositoryProvider);
  }
}
