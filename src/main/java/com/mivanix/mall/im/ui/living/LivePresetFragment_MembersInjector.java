/*
 * Fills a LivePresetFragment's view model factory and SharedPreferences fields from the two
 * providers given at construction, asking each provider once per injection. injectMembers rejects
 * a null fragment with a NullPointerException before writing either field. The static
 * injectViewModelFactory and injectSharedPreferences each write one field from a provider passed
 * in, without an injector instance, and create takes the same arguments as the constructor.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePresetFragment_MembersInjector implements MembersInjector<LivePresetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LivePresetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LivePresetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LivePresetFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LivePresetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // LivePresetFragment both reads and writes its "presetCache" entry through the
    // SharedPreferences instance obtained here.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectViewModelFactory(LivePresetFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSharedPreferences(LivePresetFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
