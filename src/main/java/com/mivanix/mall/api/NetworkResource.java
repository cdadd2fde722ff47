/*
 * Contract for a main-thread network fetch: createCall starts the request and processResponse maps
 * its reply to the result type.
 */
package com.mivanix.mall.api;

import android.arch.lifecycle.LiveData;
import android.support.annotation.MainThread;

public interface NetworkResource<ResultType, RequestType> {
    @MainThread
    LiveData<ApiResponse<RequestType>> createCall();

    @MainThread
    ResultType processResponse(ApiResponse<RequestType> response);
}
