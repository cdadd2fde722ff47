package com.mivanix.mall.exception;

import android.os.Looper;

import timber.log.Timber;

/**
 * Uncaught exceptions are printed here, never rethrown. One that ends the main thread also ends
 * the process, since the app can no longer respond.
 */
public class CrashTree extends Timber.DebugTree implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        if (t == Looper.getMainLooper().getThread()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

}
