/*
 * Produces a new UserViewModel on every get() call. It builds the ViewModel from the three
 * constructor providers, then runs the members injector on it. The static create method is a
 * shorthand for calling the constructor with the same four arguments.
 */
package com.mivanix.mall.user.ui.personal;

import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final MembersInjector<UserViewModel> userViewModelMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  public UserViewModel_Factory(
      MembersInjector<UserViewModel> userViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    this.userViewModelMembersInjector = userViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // Constructor injection comes first and member injection second; the result of
    // MembersInjectors.injectMembers is what gets returned.
    return MembersInjectors.injectMembers(
        userViewModelMembersInjector,
        new UserViewModel(
            userRepositoryProvider.get(), globalRepositoryProvider.get(), chatManagerProvider.get()));
  }

  public static Factory<UserViewModel> create(
      MembersInjector<UserViewModel> userViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<ChatManager> chatManagerProvider) {
    return new UserViewModel_Factory(
        userViewModelMembersInjector,
        userRepositoryProvider,
        globalRepositoryProvider,
        chatManagerProvider);
  }
}
