/*
 * Implements Dagger's MembersInjector for NoteFragment by keeping a provider of
 * ViewModelProvider.Factory and setting the fragment's viewModelFactory from it. injectMembers
 * throws a NullPointerException for a null fragment, and the static injectViewModelFactory makes
 * the same assignment with no null check. The provider's get is called on every injection.
 */
package com.mivanix.mall.ui.template;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteFragment_MembersInjector implements MembersInjector<NoteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoteFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      NoteFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
