/*
 * Fetches data without any account check and publishes it as a Resource stream. Construction emits
 * loading and starts the network call, and the first reply is turned into success or error. Error
 * codes are only published, with no change to account state.
 */
package com.mivanix.mall.api;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.MainThread;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.common.util.AbsentLiveData;
import com.mivanix.mall.common.util.lang3.ObjectUtils;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.vo.Resource;

/**
 * 页面首屏无需认证权限的网络资源直接查询
 * 该类未考虑认证权限（本地token无效、由于token到期需要重试获取token的情景）
 *
 * @param <ResultType>
 * @param <RequestType>
 */
public abstract class NetworkDirectResource<ResultType, RequestType> implements NetworkResource<ResultType, RequestType> {

    private final AppExecutors appExecutors;
    private final MediatorLiveData<Resource<ResultType>> results = new MediatorLiveData<>();

    @MainThread
    public NetworkDirectResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;

        results.setValue(Resource.loading(null));
        // Passes AbsentLiveData.create() as the database source; any value it emits is republished
        // as loading until the network reply arrives.
        fetchFromNetwork(AbsentLiveData.create());
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return results;
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        results.addSource(dbSource, (newData) -> {
            setValue(Resource.loading(newData));
        });
        results.addSource(apiResponse, response -> {
            // Both sources are detached on the first reply, so later emissions from either are
            // ignored.
            results.removeSource(dbSource);
            results.removeSource(apiResponse);
            // A null reply becomes an error with code 100404, and a successful reply that
            // processResponse maps to null becomes an error with code 10099; both are set
            // directly, skipping the duplicate check.
            if (response == null) {
                results.setValue(Resource.error(new AppException(100404, "无数据"), null));
                return;
            }

            Configuration.timeline(response.toString());

            if (response.isSuccessful()) {
                ResultType data = (ResultType)processResponse(response);
                if (data != null) {
                    results.setValue(Resource.success((ResultType) data));
                } else {
                    results.setValue(Resource.error(new AppException(10099, "解析错误"), null));
                }
            } else {
                setValue(Resource.error(response.appException, null));
            }
        });
    }


    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        if (!ObjectUtils.equals(results.getValue(), newValue)) {
            results.setValue(newValue);
        }
    }
}
