/*
 * Declares image-analysis endpoints plus one upload to the app's own backend. The first four carry
 * full URLs, which Retrofit uses as given instead of the base URL. They send multipart bodies that
 * the caller builds as a list of parts. uploadCertificate posts form fields and returns a typed
 * AuthStatus.
 */
package com.mivanix.mall.user.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.vo.face.AuthStatus;
import com.mivanix.mall.vo.QueryFormData;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FaceService {

    /**
     * Each element of the list becomes one multipart section, so the caller must supply every form
     * field and file part the host expects.
     */
    @Multipart
    @POST("https://api-cn.faceplusplus.com/facepp/v3/face/analyze")
    LiveData<ApiResponse<JsonObject>> faceAnalyze(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("https://api-cn.faceplusplus.com/facepp/v3/detect")
    LiveData<ApiResponse<JsonObject>> faceDetect(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("https://api-cn.faceplusplus.com/facepp/v3/compare")
    LiveData<ApiResponse<JsonObject>> faceCompare(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("https://api-cn.faceplusplus.com/cardpp/v1/ocridcard")
    LiveData<ApiResponse<JsonObject>> ocrIdCard(@Part List<MultipartBody.Part> parts);

    //上传身份证和照片
    @FormUrlEncoded
    @POST("member/auth/idcard/face")
    LiveData<ApiResponse<Result<AuthStatus>>> uploadCertificate(@FieldMap QueryFormData field);

}
