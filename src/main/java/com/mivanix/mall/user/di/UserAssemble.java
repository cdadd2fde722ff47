/*
 * Groups UserModule and UserActivityModule, so a component can include this single module for the
 * user feature.
 */
package com.mivanix.mall.user.di;

import dagger.Module;

@Module(
        includes = {UserModule.class,
                UserActivityModule.class}
)
public class UserAssemble {

}
