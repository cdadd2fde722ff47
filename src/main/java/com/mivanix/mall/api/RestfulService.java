/*
 * Retrofit endpoints that return RxJava Observables, covering token issue and refresh, file
 * upload, share-related posts and raw file download.
 */
package com.mivanix.mall.api;

import com.mivanix.mall.domain.Token;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.Upload;
import com.mivanix.mall.vo.thirdplatform.ShareInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 提供外部需要调用的rest服务
 */
public interface RestfulService {
    /**
     * Sends the push token and device id as form fields named upushDevice and lefzoneDevice.
     */
    @FormUrlEncoded
    @POST("token/access_token")
    Observable<Result<Token>> getToken(@Field("upushDevice") String upushToken,
                                       @Field("lefzoneDevice") String deviceId);

    @FormUrlEncoded
    @POST("token/refresh_token")
    Observable<Result<Token>> refreshToken(@Field("accessToken") String oldToken);

    @Multipart
    @POST("ot/upload")
    Observable<Result<Upload>> uploadFile(
        @Part List<MultipartBody.Part> files
    );

    @FormUrlEncoded
    @POST("cms/share/info")
    Observable<Result<ShareInfo>> shareInfo(
        @FieldMap QueryFormData formData
    );

    @FormUrlEncoded
    @POST("cms/share/reinfo_app")
    Observable<Result<ShareInfo>> retryGetShareInfo(
            @FieldMap QueryFormData formData
    );

    @FormUrlEncoded
    @POST("member/redpacket/send")
    Observable<Result<ShareInfo>> sendHongbao(
            @FieldMap QueryFormData formData
    );

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
