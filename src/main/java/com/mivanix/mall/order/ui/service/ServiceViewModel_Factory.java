/*
 * Builds ServiceViewModel instances for Dagger. get() asks the OrderRepository and
 * GlobalRepository providers for their values and passes them to the view model's constructor. It
 * then hands the new object to the members injector, so any field injection runs after the
 * constructor has finished. create() is the static entry point that packs the three collaborators
 * into a factory.
 */
package com.mivanix.mall.order.ui.service;

import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.repository.GlobalRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  private final MembersInjector<ServiceViewModel> serviceViewModelMembersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;
  public ServiceViewModel_Factory(MembersInjector<ServiceViewModel> serviceViewModelMembersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {  
    this.serviceViewModelMembersInjector = serviceViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }
  @Override 
  public ServiceViewModel get() {  
    // Each call asks both providers again, so whether the repositories are shared between view
    // models depends on how those providers are bound, not on this factory.
    return (ServiceViewModel) MembersInjectors.injectMembers(serviceViewModelMembersInjector, new ServiceViewModel(orderRepositoryProvider.get(), globalRepositoryProvider.get()));
  }
  public static Factory<ServiceViewModel> create(MembersInjector<ServiceViewModel> serviceViewModelMembersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {  
    return new ServiceViewModel_Factory(serviceViewModelMembersInjector, orderRepositoryProvider, globalRepositoryProvider);
  }
}
