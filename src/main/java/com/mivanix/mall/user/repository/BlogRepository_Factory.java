/*
 * Dagger factory that builds BlogRepository by taking a BlogService, AppExecutors and
 * AccountRepository from their providers and passing them, in constructor order, to the @Inject
 * constructor.
 */
package com.mivanix.mall.user.repository;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.api.BlogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlogRepository_Factory implements Factory<BlogRepository> {
  private final Provider<BlogService> blogServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public BlogRepository_Factory(
      Provider<BlogService> blogServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.blogServiceProvider = blogServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public BlogRepository get() {
    // Each call creates a new BlogRepository and resolves all three providers again; nothing here
    // caches the instance, so keeping a single instance for the @Singleton class is left to
    // whatever wraps this factory.
    return new BlogRepository(
        blogServiceProvider.get(), appExecutorsProvider.get(), accountRepositoryProvider.get());
  }

  public static Factory<BlogRepository> create(
      Provider<BlogService> blogServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new BlogRepository_Factory(
        blogServiceProvider, appExecutorsProvider, accountRepositoryProvider);
  }
}
