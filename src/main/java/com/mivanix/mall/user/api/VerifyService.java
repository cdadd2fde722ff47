/*
 * Declares the backend endpoints under member/declare: lists of completed and pending proves, the
 * member's own declares and invites, an invite count, and three state changes. Each is a
 * form-encoded POST. List calls return raw JsonObject, the count returns a typed InviteCount, and
 * accept, reject and cancel return only a status Result.
 */
package com.mivanix.mall.user.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.vo.InviteCount;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VerifyService {

    @FormUrlEncoded
    @POST("member/declare/my_proves_done")
    LiveData<ApiResponse<JsonObject>> verifiedCommodity(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/my_proves_todo")
    LiveData<ApiResponse<JsonObject>> unverifiedCommodity(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/my_declares")
    LiveData<ApiResponse<JsonObject>> linkCommodity(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/invites")
    LiveData<ApiResponse<JsonObject>> beInvited(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/invites_count")
    LiveData<ApiResponse<Result<InviteCount>>> inviteCount(@FieldMap QueryFormData field);

    /**
     * Accept and reject use separate paths rather than a flag field, so which outcome is sent
     * depends only on which method is called.
     */
    @FormUrlEncoded
    @POST("member/declare/accept_invite")
    LiveData<ApiResponse<Result>> acceptInvite(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/reject_invite")
    LiveData<ApiResponse<Result>> rejectInvite(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/declare/cancel_prove")
    LiveData<ApiResponse<Result>> cancelVerify(@FieldMap QueryFormData field);

}
