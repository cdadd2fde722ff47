/*
 * Injector for CommodityApplication whose inject override leaves the application untouched.
 */
package com.mivanix.mall.commodity.shard;

import com.mivanix.mall.di.AppInjector;

public class CommodityInjector extends AppInjector<CommodityApplication> {

    @Override
    protected void inject(CommodityApplication application) {

    }
}
