/*
 * Adapts Retrofit calls so that a service method can return LiveData of ApiResponse. get inspects
 * the declared return type and unwraps LiveData<ApiResponse<T>> down to the body type T. It then
 * passes T to LiveDataCallAdapter, whose adapt wraps each Call in a LiveData. That LiveData
 * enqueues the call on its first activation and posts the result, success or failure, as an
 * ApiResponse.
 */
package com.mivanix.mall.common.util;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.mivanix.mall.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets service methods return LiveData&lt;ApiResponse&lt;T&gt;&gt;. Any other return type is left to
 * the next factory.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // A raw LiveData has no type argument to unwrap, so it fails when the service is created,
        // not when it is called.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, LiveData<Result> passes the first check but throws here.
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("type must be ApiResponse");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("ApiResponse must be parameterized");
        }
        // The body type, e.g. Result<User> for LiveData<ApiResponse<Result<User>>>.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        // The body type becomes responseType, which Retrofit uses to choose the converter for the
        // response body.
        return new LiveDataCallAdapter<>(bodyType);
    }

    /**
     * The call is enqueued when the LiveData first becomes active, once only. The response, or the
     * failure, is posted as a single ApiResponse.
     */
    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // One flag per LiveData. compareAndSet lets only the first onActive enqueue. When
                // observers leave and come back, the last posted value is kept and the call does
                // not run again, because a Retrofit Call can execute only once.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue is used because callbacks may arrive off the main
                                // thread. A non-2xx HTTP response also arrives here and is wrapped
                                // through the response constructor.
                                postValue(new ApiResponse<>(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                // Network and conversion errors arrive here and reach observers
                                // through the throwable constructor.
                                postValue(new ApiResponse<R>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
