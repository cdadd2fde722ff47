/*
 * Creates FaceRepository instances for Dagger injection by pulling the face service, executors and
 * account repository from their providers. The providers are stored at construction and read only
 * when get() runs. Each get() therefore builds a new repository from whatever the providers return
 * at that moment, and get() itself keeps no instance.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.FaceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRepository_Factory implements Factory<FaceRepository> {
  private final Provider<FaceService> faceServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public FaceRepository_Factory(
      Provider<FaceService> faceServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.faceServiceProvider = faceServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FaceRepository get() {
    return new FaceRepository(
        faceServiceProvider.get(), appExecutorsProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory and calls none of them.
   */
  public static Factory<FaceRepository> create(
      Provider<FaceService> faceServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FaceRepository_Factory(
        faceServiceProvider, appExecutorsProvider, accountRepositoryProvider);
  }
}
