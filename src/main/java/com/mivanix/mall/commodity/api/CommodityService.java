/*
 * Retrofit interface for the mall's product endpoints: home data, search and hot words, ads,
 * categories, product detail, favorites, cart and immediate purchase, comments and their praise,
 * delivery-area stock, cart count and live subscriptions. Every method is a form-encoded POST
 * returning a LiveData of ApiResponse, and all but the hot-word call take a QueryFormData map as
 * their form fields. Typed responses come back as Result, Result of Spu or Result of CartNum,
 * while the rest return a JsonObject left for callers to read. The order of the POST and
 * FormUrlEncoded annotations, as in subscribeLive, has no effect.
 */
package com.mivanix.mall.commodity.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.commodity.vo.CartNum;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.dto.sku.Spu;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoint paths are relative and are resolved against the base url of the Retrofit instance that
 * creates this interface.
 */
public interface CommodityService {
    /**
     * 首页数据
     */
    @FormUrlEncoded
    @POST("product/index")
    LiveData<ApiResponse<JsonObject>> loadHomeCommodities(@FieldMap QueryFormData map);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("ot/search/list")
    LiveData<ApiResponse<JsonObject>> search(@FieldMap QueryFormData map);

    /**
     * Hot search words; unlike the other calls, it sends a single accessToken field instead of a
     * QueryFormData map.
     */
    @FormUrlEncoded
    @POST("ot/search/hot")
    LiveData<ApiResponse<JsonObject>> loadRecommend(@Field("accessToken") String token);

    /**
     * 广告页
     */
    @FormUrlEncoded
    @POST("cms/advertising/list")
    LiveData<ApiResponse<JsonObject>> getAdvertisement(@FieldMap QueryFormData map);

    /**
     * 查询商品分类
     */
    @FormUrlEncoded
    @POST("product/category/list")
    LiveData<ApiResponse<JsonObject>> getCates(@FieldMap QueryFormData map);

    /**
     * 查询spu
     */
    @FormUrlEncoded
    @POST("product/detail")
    LiveData<ApiResponse<Result<Spu>>> getDetail(@FieldMap QueryFormData map);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("product/favorite/update")
    LiveData<ApiResponse<Result>> addCollect(@FieldMap QueryFormData map);

    /**
     * 添加购物车
     */
    @FormUrlEncoded
    @POST("member/shopcart/add")
    LiveData<ApiResponse<Result>> addCart(@FieldMap QueryFormData map);

    /**
     * 订单立即购买
     */
    @FormUrlEncoded
    @POST("order/buy")
    LiveData<ApiResponse<Result>> addCartWillBuy(@FieldMap QueryFormData map);

    /**
     * 查评论列表
     */
    @FormUrlEncoded
    @POST("product/comment/list")
    LiveData<ApiResponse<JsonObject>> commentList(@FieldMap QueryFormData map);

    /**
     * 切换配送区域，查询商品库存
     */
    @FormUrlEncoded
    @POST("product/change_delivery_area")
    LiveData<ApiResponse<JsonObject>> warehouseInventory(@FieldMap QueryFormData formData);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("product/comment/praise/update")
    LiveData<ApiResponse<Result>> praiseCommodityComment(@FieldMap QueryFormData formData);

    /**
     * 查询购物车中商品总数
     */
    @FormUrlEncoded
    @POST("member/shopcart/count")
    LiveData<ApiResponse<Result<CartNum>>> cartNum(@FieldMap QueryFormData formData);

    /**
     * 直播预约/取消预约
     */
    @POST("live/favorite/update")
    @FormUrlEncoded
    LiveData<ApiResponse<Result>> subscribeLive(@FieldMap QueryFormData formData);
}
