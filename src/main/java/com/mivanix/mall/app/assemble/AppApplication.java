package com.mivanix.mall.app.assemble;

import com.mivanix.mall.RootApplication;
import com.mivanix.mall.app.platform.UmengPlatform;
import com.mivanix.mall.di.AppInjector;
import com.mivanix.mall.exception.CrashTree;

import cn.jpush.im.android.api.JMessageClient;
import timber.log.Timber;

/**
 * The application: its injector builds the Dagger component and injects the application; the
 * base class then injects every Injectable activity and fragment as it is created.
 */
public class AppApplication extends RootApplication {

    @Override
    public AppInjector getAppInjector() {
        return new AppInjector<AppApplication>() {
            @Override
            protected void inject(AppApplication application) {
                DaggerAssembleComponent.builder().application(application).build().inject(application);
            }
        };
    }

    @Override
    public void onCreateSync() {
        CrashTree crashTree = new CrashTree();
        Timber.plant(crashTree);
        Thread.setDefaultUncaughtExceptionHandler(crashTree);
        JMessageClient.init(this);
        new UmengPlatform().onCreate(this);
    }
}
