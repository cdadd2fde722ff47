/*
 * Declares endpoints on the app backend for accounts, profiles, IM, activity info, posting, and
 * shipping addresses. Each one is a form-encoded POST built from a QueryFormData map and returns
 * LiveData of ApiResponse. Typed payloads such as User, MsgCode or CreditScore arrive wrapped in
 * Result, while lists stay as raw JsonObject.
 */
package com.mivanix.mall.user.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.vo.CreditScore;
import com.mivanix.mall.user.vo.JpushAccount;
import com.mivanix.mall.user.vo.MsgCode;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {

    //注册验证码
    @FormUrlEncoded
    @POST("ot/send_verification_code")
    LiveData<ApiResponse<Result<MsgCode>>> getVerificationCode(@FieldMap QueryFormData field);

    //注册
    @FormUrlEncoded
    @POST("member/login")
    LiveData<ApiResponse<Result<User>>> login(@FieldMap QueryFormData field);

    //更新信息
    @FormUrlEncoded
    @POST("member/data/update")
    LiveData<ApiResponse<Result>> modifyUser(@FieldMap QueryFormData field);

    //获取用户信息
    @FormUrlEncoded
    @POST("member/data/index")
    LiveData<ApiResponse<Result<User>>> userInfo(@FieldMap QueryFormData field);


    /**
     * The calling-code list comes back as an unparsed JsonObject.
     */
    @FormUrlEncoded
    @POST("ot/calling_code_list")
    LiveData<ApiResponse<JsonObject>> phoneCode(@FieldMap QueryFormData field);


    /**
     * Result<Void> carries only status fields and no payload.
     */
    @FormUrlEncoded
    @POST("member/logout")
    LiveData<ApiResponse<Result<Void>>> logout(@FieldMap QueryFormData field);


    /**
     * The path is member/data/homepage, but the Result payload is parsed into CreditScore, so that
     * class must match this response.
     */
    @FormUrlEncoded
    @POST("member/data/homepage")
    LiveData<ApiResponse<Result<CreditScore>> > creditScore(@FieldMap QueryFormData field);


    @FormUrlEncoded
    @POST("im/user/register")
    LiveData<ApiResponse<Result<JpushAccount>>> jpushAccount(@FieldMap QueryFormData field);


    @FormUrlEncoded
    @POST("im/friends/remove")
    LiveData<ApiResponse<Result>> removeFriend(@FieldMap QueryFormData field);


    @FormUrlEncoded
    @POST("cms/activity/info")
    LiveData<ApiResponse<JsonObject>> activityInfo(@FieldMap QueryFormData field);

    //发动态
    @FormUrlEncoded
    @POST("note/add")
    LiveData<ApiResponse<Result>> savePost(@FieldMap QueryFormData field);

    /**
     * 以下是收货地址接口
     */

    @FormUrlEncoded
    @POST("member/address/{action}")
    LiveData<ApiResponse<Result>> modifyAddress(@Path("action") String action, @FieldMap QueryFormData field);

    /**
     * Address lists come back as raw JsonObject. Changes go through modifyAddress, whose action
     * string fills {action} in member/address/{action}.
     */
    @FormUrlEncoded
    @POST("member/address/list")
    LiveData<ApiResponse<JsonObject>> addressList(@FieldMap QueryFormData field);
}
