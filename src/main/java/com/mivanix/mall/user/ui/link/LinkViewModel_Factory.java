/*
 * Creates LinkViewModel instances for dependency injection: each get() builds a new view model
 * with a VerifyRepository taken from its provider, then runs the members injector over it. create
 * is a static shortcut to the constructor.
 */
package com.mivanix.mall.user.ui.link;

import com.mivanix.mall.user.repository.VerifyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final MembersInjector<LinkViewModel> linkViewModelMembersInjector;

  private final Provider<VerifyRepository> verifyRepositoryProvider;

  public LinkViewModel_Factory(
      MembersInjector<LinkViewModel> linkViewModelMembersInjector,
      Provider<VerifyRepository> verifyRepositoryProvider) {
    this.linkViewModelMembersInjector = linkViewModelMembersInjector;
    this.verifyRepositoryProvider = verifyRepositoryProvider;
  }

  @Override
  public LinkViewModel get() {
    // Constructor injection comes first; the members injector then runs on the built object, and
    // its return value is what get() hands out.
    return MembersInjectors.injectMembers(
        linkViewModelMembersInjector, new LinkViewModel(verifyRepositoryProvider.get()));
  }

  public static Factory<LinkViewModel> create(
      MembersInjector<LinkViewModel> linkViewModelMembersInjector,
      Provider<VerifyRepository> verifyRepositoryProvider) {
    return new LinkViewModel_Factory(linkViewModelMembersInjector, verifyRepositoryProvider);
  }
}
