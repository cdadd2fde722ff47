/*
 * Retrofit form-post endpoints for notes, favorites, product lists and search. They deliver raw
 * JsonObject bodies inside ApiResponse, so ApiResponse reads the code and msg fields to detect
 * errors.
 */
package com.mivanix.mall.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TemplateService {
    @FormUrlEncoded
    @POST("note/list")
    LiveData<ApiResponse<JsonObject>> userNotes(@FieldMap QueryFormData formData);

    /**
     * The type argument fills the first path segment; for example, "note" gives
     * note/favorite/list.
     */
    @FormUrlEncoded
    @POST("{type}/favorite/list")
    LiveData<ApiResponse<JsonObject>> collectList(@Path("type") String type, @FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("note/index")
    LiveData<ApiResponse<JsonObject>> loadNotes(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("product/list")
    LiveData<ApiResponse<JsonObject>> loadCateCommodities(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("product/homepage_list")
    LiveData<ApiResponse<JsonObject>> loadOwnerCommodities(@FieldMap QueryFormData formData);

    @FormUrlEncoded
    @POST("ot/search/list")
    LiveData<ApiResponse<JsonObject>> search(@FieldMap QueryFormData formData);

    /**
     * Returns a Result rather than a JsonObject, so ApiResponse takes its Result branch.
     */
    @FormUrlEncoded
    @POST("note/praise/update")
    LiveData<ApiResponse<Result>> praiseNote(@FieldMap QueryFormData formData);
}
