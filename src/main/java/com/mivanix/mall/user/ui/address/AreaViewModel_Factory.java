/*
 * Builds an AreaViewModel from a UserRepository provider and then runs the members injector over
 * it.
 */
package com.mivanix.mall.user.ui.address;

import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AreaViewModel_Factory implements Factory<AreaViewModel> {
  /**
   * Applied to each new instance after construction.
   */
  private final MembersInjector<AreaViewModel> areaViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;

  public AreaViewModel_Factory(
      MembersInjector<AreaViewModel> areaViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    this.areaViewModelMembersInjector = areaViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AreaViewModel get() {
    // Constructs a new view model on every call from the provider's current value, and
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        areaViewModelMembersInjector, new AreaViewModel(userRepositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor with the same two arguments.
   */
  public static Factory<AreaViewModel> create(
      MembersInjector<AreaViewModel> areaViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new AreaViewModel_Factory(areaViewModelMembersInjector, userRepositoryProvider);
  }
}
