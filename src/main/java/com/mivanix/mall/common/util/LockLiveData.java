/*
 * Runs one request source at a time and republishes its resources. While a source is in flight,
 * further lock calls are ignored without calling the supplier.
 */
package com.mivanix.mall.common.util;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.mivanix.mall.function.Supplier;
import com.mivanix.mall.vo.Resource;

public class LockLiveData<X> extends MediatorLiveData<Resource<X>> {
    private boolean isLock;

    public void lock(Supplier<LiveData<Resource<X>>> supplier) {
        if (isLock) {
            return;
        }
        isLock = true;
        LiveData<Resource<X>> source = supplier.get();
        addSource(source, resource -> {
            switch (resource.status) {
                case SUCCESS:
                case ERROR:
                    // On SUCCESS or ERROR the source is detached and the lock is released. Any
                    // other status keeps both in place, and every resource is still forwarded.
                    removeSource(source);
                    isLock = false;
                    break;
                default:
                    break;
            }

            setValue(resource);
        });
    }
}
