/*
 * Implements Dagger's MembersInjector for HomeFragment, filling its viewModelFactory and
 * globalRepository fields from two providers. create builds an injector that holds both providers,
 * and injectMembers sets both fields on one fragment. Each of the two static helpers sets a single
 * field from the provider passed in.
 */
package com.mivanix.mall.commodity.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public HomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, globalRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here with an explicit message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so whether instances are shared is decided by
    // the provider.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
  }

  /**
   * Sets only this field and leaves globalRepository untouched.
   */
  public static void injectViewModelFactory(
      HomeFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(
      HomeFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }
}
