/*
 * Supplies EvaluateFragment with its view model factory by taking one from a Dagger provider and
 * writing it straight into the fragment's package-visible field.
 */
package com.mivanix.mall.order.ui.evaluate;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EvaluateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvaluateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EvaluateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    // A null target fails here with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Static form of the same field write, with the provider passed in by the caller.
   */
  public static void injectViewModelFactory(
      EvaluateFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
