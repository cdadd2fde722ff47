/*
 * Fills CommonActivity's package-private fragment injector field from a Provider: create wraps the
 * provider in an injector object, injectMembers writes the field on a given activity, and the
 * static helper does the same when given the activity and provider directly.
 */
package com.mivanix.mall;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonActivity_MembersInjector
    implements MembersInjector<CommonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  public CommonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CommonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingAndroidInjectorProvider) {
    return new CommonActivity_MembersInjector(
        dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    // A null activity is rejected with an exception; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether activities share one injector depends on the
    // provider's scope.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectDispatchingAndroidInjector(CommonActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>>
              dispatchingAndroidInjectorProvider) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }
}
