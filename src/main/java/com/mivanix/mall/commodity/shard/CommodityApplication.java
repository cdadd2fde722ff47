/*
 * Supplies a fresh CommodityInjector each time the root application asks for its injector.
 */
package com.mivanix.mall.commodity.shard;

import com.mivanix.mall.RootApplication;
import com.mivanix.mall.di.AppInjector;

public class CommodityApplication extends RootApplication {


    @Override
    public AppInjector getAppInjector() {
        return new CommodityInjector();
    }
}
