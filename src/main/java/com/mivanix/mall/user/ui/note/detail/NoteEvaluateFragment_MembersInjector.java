/*
 * Sets the injected view-model factory field on NoteEvaluateFragment from a provider. create wraps
 * the provider in an injector. Both injectMembers and the static injectViewModelFactory fetch a
 * factory from the provider and write it straight to the package-visible field.
 */
package com.mivanix.mall.user.ui.note.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NoteEvaluateFragment_MembersInjector implements MembersInjector<NoteEvaluateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NoteEvaluateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoteEvaluateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NoteEvaluateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteEvaluateFragment instance) {
    // A null fragment is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      NoteEvaluateFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
