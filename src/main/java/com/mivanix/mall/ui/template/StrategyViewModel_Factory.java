/*
 * Builds StrategyViewModel instances for dependency injection. Each get() call creates a new view
 * model with a repository taken from the provider, then runs member injection on it.
 */
package com.mivanix.mall.ui.template;

import com.mivanix.mall.repository.TemplateRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StrategyViewModel_Factory implements Factory<StrategyViewModel> {
  /**
   * Applied after construction, so any injected members are set on the finished object.
   */
  private final MembersInjector<StrategyViewModel> strategyViewModelMembersInjector;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  public StrategyViewModel_Factory(
      MembersInjector<StrategyViewModel> strategyViewModelMembersInjector,
      Provider<TemplateRepository> templateRepositoryProvider) {
    this.strategyViewModelMembersInjector = strategyViewModelMembersInjector;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public StrategyViewModel get() {
    // The provider is asked for a repository on every call, so the provider alone decides whether
    // instances are shared.
    return MembersInjectors.injectMembers(
        strategyViewModelMembersInjector,
        new StrategyViewModel(templateRepositoryProvider.get()));
  }

  /**
   * Static entry point that simply wraps both arguments in a new factory.
   */
  public static Factory<StrategyViewModel> create(
      MembersInjector<StrategyViewModel> strategyViewModelMembersInjector,
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new StrategyViewModel_Factory(strategyViewModelMembersInjector, templateRepositoryProvider);
  }
}
