/*
 * Retrofit interface for the declaration and witness endpoints under member/declare, where each
 * call sends a QueryFormData map as form fields and returns a LiveData of ApiResponse.
 */
package com.mivanix.mall.commodity.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendService {
    /**
     * 证实
     */
    @FormUrlEncoded
    @POST("member/declare/prove")
    LiveData<ApiResponse<Result>> testify(@FieldMap QueryFormData map);

    /**
     * 批量证实
     */
    @FormUrlEncoded
    @POST("member/declare/batch_prove")
    LiveData<ApiResponse<Result>> batchTestify(@FieldMap QueryFormData map);

    /**
     * 获取证人列表
     */
    @FormUrlEncoded
    @POST("member/declare/getProverList")
    LiveData<ApiResponse<JsonObject>> witness(@FieldMap QueryFormData map);

    /**
     * 获取关系列表
     */
    @FormUrlEncoded
    @POST("member/declare/getRelationTypes")
    LiveData<ApiResponse<JsonObject>> witnessRelationship(@FieldMap QueryFormData map);

    /**
     * 申报
     */
    @FormUrlEncoded
    @POST("member/declare/report")
    LiveData<ApiResponse<JsonObject>> report(@FieldMap QueryFormData map);

    /**
     * 出证 商城订单
     */
    @FormUrlEncoded
    @POST("member/declare/my_proves_todo_detail")
    LiveData<ApiResponse<JsonObject>> verifyCommodity(@FieldMap QueryFormData map);

}
