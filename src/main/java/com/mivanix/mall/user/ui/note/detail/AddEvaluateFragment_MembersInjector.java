/*
 * Sets the injected viewModelFactory field of AddEvaluateFragment from a provider. injectMembers
 * throws NullPointerException for a null fragment and otherwise assigns the field; the static
 * injectViewModelFactory performs the same assignment with a caller-supplied provider and no null
 * check.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEvaluateFragment_MembersInjector
    implements MembersInjector<AddEvaluateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddEvaluateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddEvaluateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddEvaluateFragment_MembersInjector(viewModelFactoryProvider);
  }
  
  @Override
  public void injectMembers(AddEvaluateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each fragment gets whatever instance it hands
    // out at that moment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
  
  public static void injectViewModelFactory(
      AddEvaluateFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
