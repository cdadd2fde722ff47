/*
 * Fills the two @Inject fields of SaveAddressFragment, the view model factory and the global
 * repository, from Dagger providers. An injector is built through create with both providers.
 * injectMembers must run before processBusiness, which reads viewModelFactory to build the view
 * model and whose location callback uses globalRepository. Each static helper sets one field from
 * a value read from the given provider.
 */
package com.mivanix.mall.user.ui.address;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveAddressFragment_MembersInjector implements MembersInjector<SaveAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GlobalRepository> globalRepositoryProvider;

  public SaveAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  public static MembersInjector<SaveAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new SaveAddressFragment_MembersInjector(
        viewModelFactoryProvider, globalRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveAddressFragment instance) {
    // A null fragment is rejected with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.globalRepository = globalRepositoryProvider.get();
  }

  public static void injectViewModelFactory(
      SaveAddressFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectGlobalRepository(
      SaveAddressFragment instance, Provider<GlobalRepository> globalRepositoryProvider) {
    instance.globalRepository = globalRepositoryProvider.get();
  }
}
