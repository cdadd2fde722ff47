/*
 * Dagger's field injector for OrderStateFragment. It assigns the view model factory from its
 * provider to the fragment's package-visible viewModelFactory field.
 */
package com.mivanix.mall.order.ui.state;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStateFragment_MembersInjector implements MembersInjector<OrderStateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  public OrderStateFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }
  public static MembersInjector<OrderStateFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    return new OrderStateFragment_MembersInjector(viewModelFactoryProvider);
  }
  @Override 
  public void injectMembers(OrderStateFragment instance) {  
    // A null target is rejected before any field is written.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
  /**
   * This static variant performs the same assignment without the null check.
   */
  public static void injectViewModelFactory(OrderStateFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
