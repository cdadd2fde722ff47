/*
 * Declares the order, cart, address, coupon, logistics, comment and after-sale calls as Retrofit
 * endpoints. Each method sends an HTTP POST whose body is the form-encoded entries of the
 * QueryFormData map. Results arrive as LiveData of ApiResponse, so the Retrofit instance needs a
 * call adapter that produces LiveData. Typed methods parse into Result wrappers, while the
 * JsonObject ones leave parsing to the caller.
 */
package com.mivanix.mall.order.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.order.vo.ConfirmOrder;
import com.mivanix.mall.order.vo.order.Logistic;
import com.mivanix.mall.order.vo.order.OrderDetail;
import com.mivanix.mall.vo.Address;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.thirdplatform.PayResult;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderService
{
    /**
     * The action string chooses the endpoint under order/, so this method and operateOrder can
     * reach the same paths. They differ only in parsing: this one reads the body as a Result of
     * ConfirmOrder.
     */
    @FormUrlEncoded
    @POST("order/{action}")
    LiveData<ApiResponse<Result<ConfirmOrder>>> confirmOrder(@FieldMap QueryFormData formData, @Path("action") String action);

    @FormUrlEncoded
    @POST("order/submit")
    LiveData<ApiResponse<Result<PayResult>>> submitOrder(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/list")
    LiveData<ApiResponse<JsonObject>> orderList(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("member/address/list")
    LiveData<ApiResponse<JsonObject>> loadDelivery(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/{action}")
    LiveData<ApiResponse<Result>> operateOrder(@Path("action") String action, @FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/detail")
    LiveData<ApiResponse<Result<OrderDetail>>> orderDetail(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("member/shopcart/list")
    LiveData<ApiResponse<JsonObject>> cartItems(@FieldMap QueryFormData formData);

    /**
     * Uses the same path as modifyCart. This one parses the reply as an untyped Result, while
     * modifyCart returns the raw JsonObject.
     */
    @FormUrlEncoded
    @POST("member/shopcart/update/{action}")
    LiveData<ApiResponse<Result>> modifyCartNum(@Path("action") String action, @FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("member/shopcart/update/{action}")
    LiveData<ApiResponse<JsonObject>> modifyCart(@Path("action") String action, @FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("member/shopcart/remove")
    LiveData<ApiResponse<Result>> removeCart(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/logistic/detail")
    LiveData<ApiResponse<Result<Logistic>>> logistic(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("ot/logistic/list")
    LiveData<ApiResponse<JsonObject>> expressCompany(@FieldMap QueryFormData formData);

    /**
     * Shares its path with changeAddress, which parses the same endpoint into a Result of
     * ConfirmOrder instead of raw JSON.
     */
    @FormUrlEncoded
    @POST("order/change_address")
    LiveData<ApiResponse<JsonObject>> modifyOrderAddress(@FieldMap QueryFormData formData);

    /**
     * afterSalelogistic posts to this same path but returns raw JSON instead of a Result.
     */
    @FormUrlEncoded
    @POST("order/aftersale/apply")
    LiveData<ApiResponse<Result>> apply(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("member/coupon/list")
    LiveData<ApiResponse<JsonObject>> coupon(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/coupon_list")
    LiveData<ApiResponse<JsonObject>> orderCoupon(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/change_address")
    LiveData<ApiResponse<Result<ConfirmOrder>>> changeAddress(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("product/comment/add_batch")
    LiveData<ApiResponse<Result>> evaluate(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/pay")
    LiveData<ApiResponse<Result<PayResult>>> unPayToPay(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/aftersale/apply/retry")
    LiveData<ApiResponse<Result>> applyRetry(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/aftersale/retrun_address")
    LiveData<ApiResponse<Result<Address>>> getReturnAddress(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/aftersale/logistic/update")
    LiveData<ApiResponse<Result>> addTrackingNumber(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/aftersale/cancel")
    LiveData<ApiResponse<Result>> cancelService(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("order/aftersale/apply")
    LiveData<ApiResponse<JsonObject>> afterSalelogistic(@FieldMap QueryFormData formData);
}
