/*
 * LiveData whose value is a version counter: refreshValue bumps it so observers rerun, and
 * removeObservers adds a hook for subclasses.
 */
package com.mivanix.mall.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import timber.log.Timber;

/**
 * 集数据表现层，业务处理层于一身
 * 除view外，不应该再关注任何映射view的数据及事件
 */
public abstract class BasePresenter extends MutableLiveData<Integer> {

    private volatile int dataVersion = 0;

    /**
     * 递增数据版本，新版本大于当前值时通知观察者
     */
    @MainThread
    public void refreshValue() {
        // The counter always advances, but a value is published only when the counter exceeds the
        // current value. From null, the first call sets 1; if the value was set to 5, calls stay
        // silent until the counter reaches 6.
        dataVersion++;
        int vv=getValue() == null ? 0 : getValue();
        if (dataVersion <= vv) {
            return;
        }
        setValue(dataVersion);
    }

    public boolean isMainThread() {
        // Only the thread running the main looper counts as the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public final void removeObservers(@NonNull LifecycleOwner owner) {
        // Runs the onRemoveObservers hook after the owner's observers are removed; the method is
        // final, so subclasses can't skip it.
        super.removeObservers(owner);
        onRemoveObservers();
        Timber.i("removeObservers%s", owner.getLifecycle().getClass().toString());
    }

    /**
     * 在ViewModel被observe的view销毁后该方法被调用
     */
    public abstract void onRemoveObservers();
}
