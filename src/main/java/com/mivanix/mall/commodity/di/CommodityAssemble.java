/*
 * Combines the activity injector bindings and CommodityModule into one module that can be
 * included.
 */
package com.mivanix.mall.commodity.di;

import dagger.Module;

@Module(
        includes = {
                CommodityActivityModule.class,
                CommodityModule.class
        }
)
public class CommodityAssemble {

}
