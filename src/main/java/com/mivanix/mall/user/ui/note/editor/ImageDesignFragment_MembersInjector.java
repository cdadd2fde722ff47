/*
 * Sets the fragment's two injected fields, the view model factory and the app executors, from
 * Dagger providers. injectMembers rejects a null instance and fetches a value from each provider
 * on every call. The two static methods each set one field alone. The fields must be set before
 * processBusiness, which reads both.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.arch.lifecycle.ViewModelProvider;

import com.mivanix.mall.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageDesignFragment_MembersInjector
    implements MembersInjector<ImageDesignFragment> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ImageDesignFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<ImageDesignFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ImageDesignFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ImageDesignFragment instance) {
    // Fails with a message instead of a bare NullPointerException from the field writes below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
  }

  public static void injectViewModelFactory(ImageDesignFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectAppExecutors(ImageDesignFragment instance,
      Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
}
