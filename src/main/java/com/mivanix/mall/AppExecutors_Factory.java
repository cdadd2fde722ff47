package com.mivanix.mall;

import dagger.internal.Factory;

/**
 * Builds a new AppExecutors on each get(); the component scopes it with DoubleCheck.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return new AppExecutors();
  }

  public static Factory<AppExecutors> create() {
    return INSTANCE;
  }
}
