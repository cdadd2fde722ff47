/*
 * Declares wallet endpoints for the balance, a withdrawal request, the transaction log, sending
 * red packets, and account recharge. Each is a form-encoded POST returning LiveData of
 * ApiResponse.
 */
package com.mivanix.mall.user.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.common.user.Wallet;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletService {

    @FormUrlEncoded
    @POST("member/wallet/index")
    LiveData<ApiResponse<Result<Wallet>>> wallet(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/wallet/withdraw/apply")
    LiveData<ApiResponse<Result>> applyWithdraw(@FieldMap QueryFormData field);

    @FormUrlEncoded
    @POST("member/wallet/list")
    LiveData<ApiResponse<JsonObject>> walletLogs(@FieldMap QueryFormData field);

    /**
     * This call and recharge both return Result<PayResult>, whereas applyWithdraw returns a bare
     * Result.
     */
    @FormUrlEncoded
    @POST("member/redpacket/send")
    LiveData<ApiResponse<Result<PayResult>>> sendHongbao(@FieldMap QueryFormData field);


    @FormUrlEncoded
    @POST("member/account/recharge")
    LiveData<ApiResponse<Result<PayResult>>> recharge(@FieldMap QueryFormData field );



}
