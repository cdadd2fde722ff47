/*
 * Declares the app-wide singleton Dagger component. Its Builder takes the Application as a bound
 * instance, build creates the graph, and inject(AppApplication) fills the application's fields.
 * The listed modules contribute bindings for the common, facade, app and feature code, plus the
 * injectors for their activities and fragments.
 */
package com.mivanix.mall.app.assemble;

import android.app.Application;

import com.mivanix.mall.app.di.AppActivityModule;
import com.mivanix.mall.app.di.FacadeModule;
import com.mivanix.mall.commodity.di.CommodityAssemble;
import com.mivanix.mall.di.AppModule;
import com.mivanix.mall.di.CommonActivityModule;
import com.mivanix.mall.di.CommonModule;
import com.mivanix.mall.im.di.ChatAssemble;
import com.mivanix.mall.order.di.OrderAssemble;
import com.mivanix.mall.user.di.UserAssemble;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app's object graph: the common, facade and per-module bindings, and one injector per
 * activity of every module.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        CommonModule.class,
        CommonActivityModule.class,
        FacadeModule.class,
        AppActivityModule.class,
        UserAssemble.class,
        CommodityAssemble.class,
        OrderAssemble.class,
        ChatAssemble.class
})
public interface AssembleComponent {

    @Component.Builder
    interface Builder {
        /**
         * Binds this Application into the graph so any module can depend on it; build fails if it
         * was never called.
         */
        @BindsInstance
        Builder application(Application application);

        AssembleComponent build();
    }

    // Called from AppApplication's injector; @Singleton objects live as long as the component
    // built there.
    void inject(AppApplication application);
}
