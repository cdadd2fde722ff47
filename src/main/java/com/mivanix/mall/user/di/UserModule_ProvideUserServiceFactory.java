/*
 * Lets Dagger build the user API object on demand. Making this factory only stores the module and
 * the Retrofit provider. Each get() asks that provider for a Retrofit again, so whether the
 * instance is shared depends on that provider.
 */
package com.mivanix.mall.user.di;

import com.mivanix.mall.user.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserService by delegating to the module with the Retrofit taken from its provider.
 */
public final class UserModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideUserServiceFactory(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // A null from provideUserService throws NullPointerException with this message, so null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(
      UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideUserServiceFactory(module, retrofitProvider);
  }
}
