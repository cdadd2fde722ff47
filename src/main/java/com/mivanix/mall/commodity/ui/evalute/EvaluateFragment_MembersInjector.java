/*
 * Sets the injected view model factory on an EvaluateFragment. injectMembers checks the fragment
 * for null first and then assigns a factory taken from the provider. The static
 * injectViewModelFactory does the same assignment without the null check. Both write the
 * package-private field directly, which works because this class is in the same package.
 */
package com.mivanix.mall.commodity.ui.evalute;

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
    if (instance == null) {
      // Fails with a clear message instead of an unexplained NullPointerException on the field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // A value is taken from the provider on each injection; the provider alone decides whether
      // it is shared.
      instance.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  /**
   * Injects the single field on its own, for a caller that already holds the fragment and a
   * provider.
   */
  public static void injectViewModelFactory(
      EvaluateFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
