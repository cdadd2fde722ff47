/*
 * Dagger factory that builds a StreamViewModel from providers of its two repositories, then runs
 * its members injector on the new instance before returning it.
 */
package com.mivanix.mall.im.ui.living;

import com.mivanix.mall.im.repository.LiveRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StreamViewModel_Factory implements Factory<StreamViewModel> {
  private final MembersInjector<StreamViewModel> streamViewModelMembersInjector;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public StreamViewModel_Factory(
      MembersInjector<StreamViewModel> streamViewModelMembersInjector,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.streamViewModelMembersInjector = streamViewModelMembersInjector;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public StreamViewModel get() {
    // Each get() asks both providers for a repository and constructs a new view model, so sharing
    // of repositories depends on the providers. The injector fills any injected members, and the
    // same instance is returned.
    return MembersInjectors.injectMembers(
        streamViewModelMembersInjector,
        new StreamViewModel(liveRepositoryProvider.get(), globalRepositoryProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor; the injector and both providers are kept for
   * later get() calls.
   */
  public static Factory<StreamViewModel> create(
      MembersInjector<StreamViewModel> streamViewModelMembersInjector,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new StreamViewModel_Factory(
        streamViewModelMembersInjector, liveRepositoryProvider, globalRepositoryProvider);
  }
}
