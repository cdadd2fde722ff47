/*
 * Publishes paged list Resources while tracking the next page, whether more pages exist and
 * whether the current load is a refresh. loadNext writes a page request into a params LiveData,
 * switchMap maps each params value to a fetch LiveData, and checkResult updates the counters from
 * each result before republishing it.
 */
package com.mivanix.mall.common.util;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.vo.Resource;

import java.util.List;

public class PageLiveData<Y> extends MediatorLiveData<Resource<List<Y>>> {

    /**
     * True when the current load targets page 1.
     */
    private boolean refresh = true;
    public int nextPage = 1;
    public boolean hasNextPage = true;

    public void reset(){
        refresh = true;
        nextPage = 1;
        hasNextPage = true;
    }

    public boolean isRefresh() {
        return refresh;
    }

    @MainThread
    public <X> void switchMap(@NonNull LiveData<X> source,
                              @NonNull final Function<X, LiveData<Resource<List<Y>>>> func) {
        addSource(source, new Observer<X>() {
            LiveData<Resource<List<Y>>> mSource;

            @Override
            public void onChanged(@Nullable X x) {
                LiveData<Resource<List<Y>>> newLiveData = func.apply(x);
                // Returning the same LiveData keeps the current subscription; a different one
                // replaces it, so results of a superseded request stop arriving.
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    removeSource(mSource);
                }
                mSource = newLiveData;
                if (mSource != null) {
                    addSource(mSource, PageLiveData.this::checkResult);
                }
            }
        });
    }

    public void checkResult(Resource<List<Y>> listResource){
        if(listResource != null){
            Resource<List<Y>> oldValue = getValue();
            //判断有数据
            if(listResource.data != null && !listResource.data.isEmpty()){
                hasNextPage = true;
                nextPage++;
            }else if(oldValue != null && oldValue.data != null &&!oldValue.data.isEmpty()){
                hasNextPage = false;
            }
        }
        setValue(listResource);
    }

    public <X> void loadNext(MutableLiveData<X> params, Supplier<X> supplier){
        X value = params.getValue();
        if(value == null){
            nextPage = 1;
            refresh = true;
            // With no params yet, loading starts at page 1 whatever the counters say.
            params.setValue(supplier.get(nextPage));
        }else{
            refresh = nextPage == 1;
            // Once hasNextPage is false nothing is requested and params keep their old value.
            if(hasNextPage){
                params.setValue(supplier.get(nextPage));
            }
        }
    }

    public interface Supplier<T>{
        T get(int page);
    }

}
