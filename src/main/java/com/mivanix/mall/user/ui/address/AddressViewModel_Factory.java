/*
 * Builds an AddressViewModel from three providers and then runs the members injector over the new
 * instance.
 */
package com.mivanix.mall.user.ui.address;

import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Applied to each new instance after construction; AddressViewModel itself receives its
   * dependencies through the constructor.
   */
  private final MembersInjector<AddressViewModel> addressViewModelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;
  private final Provider<SystemRegionDao> systemRegionDaoProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public AddressViewModel_Factory(
      MembersInjector<AddressViewModel> addressViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SystemRegionDao> systemRegionDaoProvider) {
    this.addressViewModelMembersInjector = addressViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.systemRegionDaoProvider = systemRegionDaoProvider;
  }

  @Override
  public AddressViewModel get() {
    // Each call constructs a new AddressViewModel from the providers' current values, and
    // injectMembers hands back that same instance after injecting it.
    return MembersInjectors.injectMembers(
        addressViewModelMembersInjector,
        new AddressViewModel(
            userRepositoryProvider.get(),
            globalRepositoryProvider.get(),
            systemRegionDaoProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<AddressViewModel> create(
      MembersInjector<AddressViewModel> addressViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<SystemRegionDao> systemRegionDaoProvider) {
    return new AddressViewModel_Factory(
        addressViewModelMembersInjector,
        userRepositoryProvider,
        globalRepositoryProvider,
        systemRegionDaoProvider);
  }
}
