/*
 * Creates WalletViewModel for Dagger: get() builds the view model with a repository taken from its
 * provider, then passes it through the members injector before returning it.
 */
package com.mivanix.mall.user.ui.wallet;

import com.mivanix.mall.user.repository.WalletRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final MembersInjector<WalletViewModel> walletViewModelMembersInjector;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(
      MembersInjector<WalletViewModel> walletViewModelMembersInjector,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletViewModelMembersInjector = walletViewModelMembersInjector;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // Constructor injection comes first, then member injection on the new instance; each call to
    // get() yields a new view model.
    return MembersInjectors.injectMembers(
        walletViewModelMembersInjector, new WalletViewModel(walletRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the members injector and the repository provider in a new
   * factory.
   */
  public static Factory<WalletViewModel> create(
      MembersInjector<WalletViewModel> walletViewModelMembersInjector,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(walletViewModelMembersInjector, walletRepositoryProvider);
  }
}
