/*
 * Holds the two inputs for a LoginViewModel and combines them only in get(). Constructor injection
 * runs first, with the repository, and members injection follows on the finished object. Fields or
 * methods injected that second way are therefore not yet set while the LoginViewModel constructor
 * runs.
 */
package com.mivanix.mall.user.ui.login;

import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LoginViewModel from the user repository and then runs
 * the members injector on it.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final MembersInjector<LoginViewModel> loginViewModelMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginViewModelMembersInjector = loginViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // injectMembers returns the same instance it was given, after the injector has filled its
    // @Inject fields and methods.
    return MembersInjectors.injectMembers(
        loginViewModelMembersInjector, new LoginViewModel(userRepositoryProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<LoginViewModel> create(
      MembersInjector<LoginViewModel> loginViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(loginViewModelMembersInjector, userRepositoryProvider);
  }
}
