/*
 * Fills ContentDesignFragment's view-model factory field from a provider. create builds the
 * injector around that provider. injectMembers and the static injectViewModelFactory each fetch a
 * factory from the provider on every call and assign it to the package-visible field.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ContentDesignFragment_MembersInjector
    implements MembersInjector<ContentDesignFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContentDesignFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContentDesignFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContentDesignFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContentDesignFragment instance) {
    // A null fragment fails fast with a NullPointerException instead of failing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      ContentDesignFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
