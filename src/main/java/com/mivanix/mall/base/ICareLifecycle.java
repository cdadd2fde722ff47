/*
 * Lets AutoClearedObserver drop a fragment's observers when that fragment's view is destroyed.
 */
package com.mivanix.mall.base;

import android.arch.lifecycle.LifecycleOwner;

/**
 * ViewModel关注生命周期，以防止内存泄露
 */
public interface ICareLifecycle {

    void removeObservers(LifecycleOwner owner);
}
