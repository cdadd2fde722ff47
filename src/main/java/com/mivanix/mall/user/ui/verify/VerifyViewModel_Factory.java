/*
 * Creates VerifyViewModel instances for Dagger. Each get call asks the provider for a
 * VerifyRepository, constructs a new view model with it, runs the members injector on that
 * instance and returns it. create is a static shortcut for the constructor.
 */
package com.mivanix.mall.user.ui.verify;

import com.mivanix.mall.user.repository.VerifyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyViewModel_Factory implements Factory<VerifyViewModel> {
  private final MembersInjector<VerifyViewModel> verifyViewModelMembersInjector;

  private final Provider<VerifyRepository> verifyRepositoryProvider;

  public VerifyViewModel_Factory(
      MembersInjector<VerifyViewModel> verifyViewModelMembersInjector,
      Provider<VerifyRepository> verifyRepositoryProvider) {
    this.verifyViewModelMembersInjector = verifyViewModelMembersInjector;
    this.verifyRepositoryProvider = verifyRepositoryProvider;
  }

  @Override
  public VerifyViewModel get() {
    // A new instance is built on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        verifyViewModelMembersInjector, new VerifyViewModel(verifyRepositoryProvider.get()));
  }

  public static Factory<VerifyViewModel> create(
      MembersInjector<VerifyViewModel> verifyViewModelMembersInjector,
      Provider<VerifyRepository> verifyRepositoryProvider) {
    return new VerifyViewModel_Factory(verifyViewModelMembersInjector, verifyRepositoryProvider);
  }
}
