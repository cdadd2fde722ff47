/*
 * Runs one prerequisite request at a time: a SUCCESS hands its data to the consumer, ERROR and
 * other states are republished, and the source is detached once it succeeds or fails.
 */
package com.mivanix.mall.common.util;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.function.Consumer;
import com.mivanix.mall.vo.Resource;

/**
 * 发起请求真正前需要处理的一些前提情况
 * @param <T>
 */
public class PremiseLiveData<T> extends MediatorLiveData<Resource<T>> {

    LiveData<Resource<T>> mSource;

    public void premise(LiveData<Resource<T>> source, Consumer<T> consumer){
        if(mSource != null){
            Resource<T> value = source.getValue();
            // While an earlier source is attached, the call is ignored unless the newly passed
            // source already holds a finished value.
            if(value == null || !value.isFinish()){
                return;
            }else{
                removeSource(mSource);
                mSource = null;
            }
        }
        mSource = source;
        addSource(mSource, resource -> {
            switch (resource.status){
                case SUCCESS:
                    consumer.accept(resource.data);
                    removeSource(mSource);
                    mSource = null;
                    break;
                case ERROR:
                    removeSource(mSource);
                    mSource = null;
                    setValue(resource);
                    break;
                default:
                    setValue(resource);
            }
        });
    }

    /**
     * Code 0 becomes a success; any other code becomes an error carrying code -1, the message and
     * no data.
     */
    public void setValue(T t, int code, String message){
        if(code == 0){
            setValue(Resource.success(t));
        }else{
            setValue(Resource.error(new AppException(-1, message),null));
        }
    }
}
