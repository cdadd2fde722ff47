/*
 * Supplies the order module's injector: getAppInjector returns a newly created OrderInjector on
 * every call.
 */
package com.mivanix.mall.order.shard;

import com.mivanix.mall.RootApplication;
import com.mivanix.mall.di.AppInjector;

public class OrderApplication extends RootApplication{

    @Override
    public AppInjector getAppInjector() {
        return new OrderInjector();
    }


}
