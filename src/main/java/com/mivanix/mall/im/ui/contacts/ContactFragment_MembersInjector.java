/*
 * Dagger MembersInjector that sets ContactFragment's only @Inject field, viewModelFactory.
 * injectMembers takes the value from the provider passed to the constructor, and the static helper
 * takes it from a provider passed in with the call.
 */
package com.mivanix.mall.im.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContactFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContactFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // A null target throws NullPointerException. The field must be set before onCreateViewModel
    // passes it to ViewModelProviders.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      ContactFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
