/*
 * Groups the order activity injector with the order service and view-model bindings, so a parent
 * component needs to include only one module.
 */
package com.mivanix.mall.order.di;

import dagger.Module;

@Module(includes = {OrderActivityModule.class, OrderModule.class})
public class OrderAssemble {
}
