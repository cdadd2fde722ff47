/*
 * Dagger factory that builds AttendViewModel from four providers. get calls each provider once,
 * passes the results to the constructor, then runs the members injector on the new instance and
 * returns it. Every call to get produces a new ViewModel, and the providers decide whether its
 * dependencies are shared. create is a static shortcut to the constructor and takes the same five
 * arguments in the same order.
 */
package com.mivanix.mall.commodity.ui.attend;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.commodity.repository.AttendRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendViewModel_Factory implements Factory<AttendViewModel> {
  /**
   * Runs after construction, so any field injection sees an object that is already built.
   */
  private final MembersInjector<AttendViewModel> attendViewModelMembersInjector;

  private final Provider<AttendRepository> attendRepositoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RestfulService> restfulServiceProvider;

  public AttendViewModel_Factory(
      MembersInjector<AttendViewModel> attendViewModelMembersInjector,
      Provider<AttendRepository> attendRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RestfulService> restfulServiceProvider) {
    this.attendViewModelMembersInjector = attendViewModelMembersInjector;
    this.attendRepositoryProvider = attendRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.restfulServiceProvider = restfulServiceProvider;
  }

  @Override
  public AttendViewModel get() {
    // The provider order must match the AttendViewModel constructor: attend repository, global
    // repository, executors, then REST service.
    return MembersInjectors.injectMembers(
        attendViewModelMembersInjector,
        new AttendViewModel(
            attendRepositoryProvider.get(),
            globalRepositoryProvider.get(),
            appExecutorsProvider.get(),
            restfulServiceProvider.get()));
  }

  public static Factory<AttendViewModel> create(
      MembersInjector<AttendViewModel> attendViewModelMembersInjector,
      Provider<AttendRepository> attendRepositoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RestfulService> restfulServiceProvider) {
    return new AttendViewModel_Factory(
        attendViewModelMembersInjector,
        attendRepositoryProvider,
        globalRepositoryProvider,
        appExecutorsProvider,
        restfulServiceProvider);
  }
}
