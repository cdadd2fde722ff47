/*
 * Writes DiscoveryFragment's injected GlobalRepository and UserRepository fields from Dagger
 * providers. injectMembers checks the target, then calls each provider once and assigns the
 * package-private fields. The static helpers assign one field each. Both fields must be set before
 * processBusiness: initViewPager uses userRepository at once, and globalRepository when a share
 * type is chosen.
 */
package com.mivanix.mall.user.ui.discovery;

import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DiscoveryFragment_MembersInjector(globalRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // A null fragment throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned on every call, replacing any earlier values.
    instance.globalRepository = globalRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Takes a value from the provider on every call, and does not null-check the instance.
   */
  public static void injectGlobalRepository(
      DiscoveryFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectUserRepository(
      DiscoveryFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
