/*
 * Supplies the order API client to the graph, built by Retrofit from the OrderService interface,
 * and pulls in the order view-model bindings.
 */
package com.mivanix.mall.order.di;

import com.mivanix.mall.order.api.OrderService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = OrderViewModelModule.class)
public class OrderModule {

    @Provides
    @Singleton
    public OrderService provideOrderService(Retrofit retrofit){
        return retrofit.create(OrderService.class);
    }
}
