package com.mivanix.mall.exception;

import timber.log.Timber;

/**
 * Uncaught exceptions are only printed here, never rethrown.
 */
public class CrashTree extends Timber.DebugTree implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
    }

}
