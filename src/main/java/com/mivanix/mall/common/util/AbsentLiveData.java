package com.mivanix.mall.common.util;

import android.arch.lifecycle.LiveData;

/**
 * A LiveData that holds null. The null is posted once, so observers see a single null value.
 *
 * @param <T> the value type the caller expects
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
