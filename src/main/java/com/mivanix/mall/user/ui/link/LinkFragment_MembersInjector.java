/*
 * Copies the fragment's two injectable fields, the view-model factory and the global repository,
 * from their providers. injectMembers rejects a null fragment with a NullPointerException and then
 * sets both fields; the two static methods each set one field and do no null check. Every call
 * asks the providers again, so what the fragment receives depends on how those providers are
 * scoped.
 */
package com.mivanix.mall.user.ui.link;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public LinkFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<LinkFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new LinkFragment_MembersInjector(viewModelFactoryProvider, globalRepositoryProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // Checked first so a null fragment fails with a clear message rather than at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectViewModelFactory(LinkFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(LinkFragment instance,
      Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }
}
