package com.mivanix.mall.im.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for friends and group chats. Every call is form-encoded: each entry of the
 * QueryFormData map becomes one posted field. Results arrive through LiveData wrapped in
 * ApiResponse. In agreeApply, path fills the {path} segment, so the caller picks the endpoint
 * under im/friends/apply/. Retrofit URL-encodes that value.
 */
public interface ChatService {

    /**
     * The recommended good friends
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/guess")
    LiveData<ApiResponse<JsonObject>> recommendFriends(@FieldMap QueryFormData formData);


    /**
     * search specific user
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/search")
    LiveData<ApiResponse<JsonObject>> searchLefUser(@FieldMap QueryFormData formData);

    /**
     * the lef friend apply list
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/apply/list")
    LiveData<ApiResponse<JsonObject>> friendApply(@FieldMap QueryFormData formData);

    /**
     * the agree friend apply
     *
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/apply/{path}")
    LiveData<ApiResponse<Result>> agreeApply(@Path(value = "path") String path, @FieldMap QueryFormData formData);

    /**
     * send friend apply
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/apply")
    LiveData<ApiResponse<Result>> sendApply(@FieldMap QueryFormData formData);

    /**
     * 我的群聊列表
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/list")
    LiveData<ApiResponse<JsonObject>> tribes(@FieldMap QueryFormData formData);

    /**
     * 建群
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/create")
    LiveData<ApiResponse<Result>> createTribe(@FieldMap QueryFormData formData);

}
