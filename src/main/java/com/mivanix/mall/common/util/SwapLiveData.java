/*
 * Keeps at most one source added through addSource: each call removes the previously added one
 * first, so only the latest source feeds this LiveData.
 */
package com.mivanix.mall.common.util;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

/**
 * 只订阅最近一次添加的源，添加新源时移除之前的源
 */
public class SwapLiveData<T> extends MediatorLiveData<T> {

    private LiveData mSource;

    @Override
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<S> onChanged) {
        if(mSource != null){
            removeSource(mSource);
        }
        mSource = source;
        super.addSource(source, onChanged);
    }

}
