/*
 * Dagger provider for RestfulService. It holds only the module, because provideRestfulService
 * takes no dependencies and builds its own client. Each get() calls that method afresh, and a null
 * result throws.
 */
package com.mivanix.mall.di;

import com.mivanix.mall.api.RestfulService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideRestfulServiceFactory implements Factory<RestfulService> {
  private final CommonModule module;

  public CommonModule_ProvideRestfulServiceFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public RestfulService get() {
    return Preconditions.checkNotNull(
        module.provideRestfulService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs no providers, matching the dependency-free module method.
   */
  public static Factory<RestfulService> create(CommonModule module) {
    return new CommonModule_ProvideRestfulServiceFactory(module);
  }
}
