/*
 * Injector typed to OrderApplication whose inject hook is empty, so it sets nothing.
 */
package com.mivanix.mall.order.shard;

import com.mivanix.mall.di.AppInjector;

public class OrderInjector extends AppInjector<OrderApplication> {

    @Override
    protected void inject(OrderApplication application) {

    }

}
