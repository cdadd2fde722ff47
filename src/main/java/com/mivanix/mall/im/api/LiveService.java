/*
 * Retrofit endpoints for live rooms: each call posts form fields taken from a QueryFormData and
 * returns a LiveData wrapping an ApiResponse, so callers observe the result instead of blocking.
 * Starting a room and fetching its details give a LiveRoom inside a Result, while stopping and the
 * favourite update give a bare Result.
 */
package com.mivanix.mall.im.api;

import android.arch.lifecycle.LiveData;

import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.LiveRoom;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method is form-encoded, so each QueryFormData entry is sent as a URL-encoded body field.
 */
public interface LiveService {

    /**
     * start live
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("live/start")
    LiveData<ApiResponse<Result<LiveRoom>>> startLive(@FieldMap QueryFormData formData);


    /**
     * live room detail
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("live/detail")
    LiveData<ApiResponse<Result<LiveRoom>>> roomInfo(@FieldMap QueryFormData formData);

    /**
     * stop the living
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("live/stop")
    LiveData<ApiResponse<Result>> stopLive(@FieldMap QueryFormData formData);

    /**
     * subscribeLive
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("live/favorite/update")
    LiveData<ApiResponse<Result>> subscribeLive(@FieldMap QueryFormData formData);

}
