/*
 * Retrofit endpoints for file upload, share info and upgrade checks. Their replies arrive as
 * LiveData of ApiResponse wrapping a Result, so ApiResponse applies its Result code and msg check.
 */
package com.mivanix.mall.api;

import android.arch.lifecycle.LiveData;

import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.AppUpgrade;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Upload;
import com.mivanix.mall.vo.thirdplatform.ShareInfo;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonService {
    /**
     * Each list entry becomes its own part of the multipart body.
     */
    @Multipart
    @POST("ot/upload")
    LiveData<ApiResponse<Result<Upload>>> uploadFile(
        @Part List<MultipartBody.Part> files
    );

    /**
     * Form fields are taken from the entries of the QueryFormData map.
     */
    @FormUrlEncoded
    @POST("cms/share/info")
    LiveData<ApiResponse<Result<ShareInfo>>> shareInfo(
        @FieldMap QueryFormData formData
    );

    @FormUrlEncoded
    @POST("cms/app/upgrade")
    LiveData<ApiResponse<Result<AppUpgrade>>> checkAppUpgrade(
            @FieldMap QueryFormData formData
    );
}
