/*
 * Base Application that runs its startup only in the app's main process. In order, it wires
 * routing, the server host, global injection, the preinstalled database and display metrics, then
 * calls a subclass hook. After that it starts the X5 web kernel and a second hook on a new thread.
 * It also serves the injected activity injector and offers an opt-in LeakCanary setup with a
 * strict thread policy.
 */
package com.mivanix.mall;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.StrictMode;
import android.util.Log;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.db.PreInstalledContext;
import com.mivanix.mall.di.AppInjector;
import com.mivanix.mall.route.RouteManager;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.smtt.sdk.QbSdk;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.List;

import javax.inject.Inject;

public abstract class RootApplication extends Application implements HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // Secondary processes return here, so none of the setup below runs in them.
        if (!isMyPid()) {
            Log.i("timeline", "非主进程启动");
            return;
        }

        long timeline = System.currentTimeMillis();

        //路由管理器注入
        RouteManager.getInstance().inject(RootApplication.this);

        //根据环境来设置不同的地址
        Configuration.getServerHost(this);

        //全局注入
        getAppInjector().register(RootApplication.this);

        //刷新数据库
        PreInstalledContext.init(this);

        MathUtils.setDisplayMetrics(getResources().getDisplayMetrics());

        // Subclass hook that runs on the main thread after every step above, so it can depend on
        // them.
        onCreateSync();

        Log.i("timeline", "application must:"+(System.currentTimeMillis() - timeline));

        // X5 initialization and onCreateASync run on this new thread, so they may still be running
        // when onCreate returns, and the second timing log does not include them.
        new Thread(() -> {
            QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean b) {
                    // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换去使用系统内核。
                    Log.i("timeline", "x5"+b);
                }

                @Override
                public void onCoreInitFinished() {
                }
            });

            onCreateASync();
        }).start();

        Log.i("timeline", "application:"+(System.currentTimeMillis() - timeline));

    }

    private boolean isMyPid() {
        ActivityManager activityManager = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // With no process list, or when the current pid is not listed, the process counts as main;
        // otherwise its name must equal the package name, so a process named with the package plus
        // ":remote" makes this false.
        if (processInfos == null) return true;
        for (ActivityManager.RunningAppProcessInfo processInfo: processInfos) {
            if (processInfo.pid == android.os.Process.myPid()) {
                Log.i("timeline", "进程:"+processInfo.processName);
                return getPackageName().equals(processInfo.processName);
            }
        }
        return true;
    }

    public void onCreateSync(){}

    public void onCreateASync(){

    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    //内存泄漏检测
    protected void setupLeakCanary(){
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        enabledStrictMode();
        LeakCanary.install(this);
    }

    //严苛模式
    private static void enabledStrictMode() {
        // penaltyDeath makes any thread-policy violation on the calling thread crash the app after
        // it is logged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .penaltyLog()
            .penaltyDeath()
            .build());
    }

    public abstract AppInjector getAppInjector();
}
