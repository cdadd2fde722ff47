/*
 * Builds OrderOperateViewModel instances for Dagger. get() constructs the view model with the
 * OrderRepository from its provider and then runs the members injector on it. create() packs both
 * collaborators into a new factory.
 */
package com.mivanix.mall.order.ui.state;

import com.mivanix.mall.order.repository.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderOperateViewModel_Factory implements Factory<OrderOperateViewModel> {
  private final MembersInjector<OrderOperateViewModel> orderOperateViewModelMembersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;
  public OrderOperateViewModel_Factory(MembersInjector<OrderOperateViewModel> orderOperateViewModelMembersInjector, Provider<OrderRepository> orderRepositoryProvider) {  
    this.orderOperateViewModelMembersInjector = orderOperateViewModelMembersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }
  @Override 
  public OrderOperateViewModel get() {  
    // Member injection happens only after the constructor returns, so the constructor can rely
    // only on the repository argument.
    return (OrderOperateViewModel) MembersInjectors.injectMembers(orderOperateViewModelMembersInjector, new OrderOperateViewModel(orderRepositoryProvider.get()));
  }
  public static Factory<OrderOperateViewModel> create(MembersInjector<OrderOperateViewModel> orderOperateViewModelMembersInjector, Provider<OrderRepository> orderRepositoryProvider) {  
    return new OrderOperateViewModel_Factory(orderOperateViewModelMembersInjector, orderRepositoryProvider);
  }
}
