/*
 * Creates SettingViewModel instances for injection: get() builds a fresh view model from the
 * repository provider, then passes it through the members injector before returning it. create is
 * a static alias for the constructor.
 */
package com.mivanix.mall.user.ui.setting;

import com.mivanix.mall.user.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final MembersInjector<SettingViewModel> settingViewModelMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingViewModel_Factory(
      MembersInjector<SettingViewModel> settingViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingViewModelMembersInjector = settingViewModelMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // A new instance is built on every get(); the constructor argument is resolved first, and only
    // afterwards are member fields injected.
    return MembersInjectors.injectMembers(settingViewModelMembersInjector, new SettingViewModel(userRepositoryProvider.get()));
  }

  public static Factory<SettingViewModel> create(
      MembersInjector<SettingViewModel> settingViewModelMembersInjector,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingViewModel_Factory(settingViewModelMembersInjector, userRepositoryProvider);
  }
}
