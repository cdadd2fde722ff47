/*
 * get() reads the map from its provider and wraps it in a new DefaultViewModelFactory on every
 * call. Nothing here caches, so single-instance behaviour must come from whatever wraps this
 * factory.
 */
package com.mivanix.mall.viewmodel;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds DefaultViewModelFactory from the provider of the ViewModel map.
 */
public final class DefaultViewModelFactory_Factory implements Factory<DefaultViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DefaultViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DefaultViewModelFactory get() {
    return new DefaultViewModelFactory(creatorsProvider.get());
  }

  public static Factory<DefaultViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DefaultViewModelFactory_Factory(creatorsProvider);
  }
}
