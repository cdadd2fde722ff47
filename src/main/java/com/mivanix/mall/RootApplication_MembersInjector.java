/*
 * Fills RootApplication's package-private activity injector field from a Provider: create wraps
 * the provider, injectMembers writes the field on a given application, and the static helper
 * writes it when given the instance and provider directly.
 */
package com.mivanix.mall;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootApplication_MembersInjector
    implements MembersInjector<RootApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  public RootApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>>
          dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RootApplication> create(
      Provider<DispatchingAndroidInjector<Activity>>
          dispatchingAndroidInjectorProvider) {
    return new RootApplication_MembersInjector(
        dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(RootApplication instance) {
    // A null application is rejected with an exception; the static helper has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get runs on every injection, so repeated calls may yield different instances
    // depending on its scope.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectDispatchingAndroidInjector(RootApplication instance,
      Provider<DispatchingAndroidInjector<Activity>>
              dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }
}
