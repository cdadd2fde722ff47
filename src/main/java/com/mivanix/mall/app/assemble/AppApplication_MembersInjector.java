/*
 * Gives AppApplication the activity injector that its base class uses to inject activities.
 * injectMembers runs when the component's inject(AppApplication) is called and performs a single
 * field write.
 */
package com.mivanix.mall.app.assemble;

import android.app.Activity;

import com.mivanix.mall.RootApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The injected field is declared in RootApplication, in another package, so it is set through
 * RootApplication_MembersInjector's static method.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  /**
   * One provider only: AppApplication declares no injected fields of its own.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public AppApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new AppApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Rejects null with a message before delegating the write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RootApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider);
  }
}
