/*
 * Hooks dependency injection into Android lifecycles: register injects the application through the
 * subclass's inject and then watches every activity's creation. handleActivity injects qualifying
 * activities and, for support activities, watches fragment creation to inject Injectable
 * fragments, nested ones included.
 */
package com.mivanix.mall.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.mivanix.mall.RootApplication;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Injects the application once, then every activity that hosts injected fragments (or is marked
 * Injectable) as it is created, and every Injectable support fragment as it is created.
 */
public abstract class AppInjector<T extends RootApplication> {

    @SuppressWarnings("unchecked")
    public void register(RootApplication application) {
        // The cast is unchecked, so an application that is not a T fails with ClassCastException
        // only when the subclass's inject is called.
        inject((T) application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Dispatched from the activity's super.onCreate, so its injected fields are usable
                // once that call returns.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    protected abstract void inject(T application);

    private static void handleActivity(Activity activity) {
        // Other activities are skipped, since AndroidInjection throws for a class with no injector
        // bound.
        if (activity instanceof HasSupportFragmentInjector || activity instanceof Injectable) {
            AndroidInjection.inject(activity);
        }
        // The true flag makes the callback fire for child fragments too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                            // onFragmentCreated comes after the fragment's own onCreate, so its
                            // injected fields are still unset inside onCreate.
                            if (f instanceof Injectable) {
                                AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
