/*
 * Declares the Retrofit endpoints for notes, their comments, and push settings and messages. Every
 * method posts form-encoded fields taken from a QueryFormData map and returns LiveData wrapping
 * ApiResponse, so the Retrofit instance needs a call adapter that produces LiveData. List calls
 * return raw JsonObject for the caller to parse, write actions return a plain Result, and
 * noteDetail returns a typed Result<NoteDetail>. Paths are relative and resolve against the
 * Retrofit instance's base URL.
 */
package com.mivanix.mall.user.api;

import android.arch.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.mivanix.mall.api.ApiResponse;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.vo.QueryFormData;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BlogService {


    /**
     * 动态列表
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/index")
    LiveData<ApiResponse<JsonObject>> loadNotes(@FieldMap QueryFormData field);


    /**
     * 删除帖子
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/remove")
    LiveData<ApiResponse<Result>> deleteNote(@FieldMap QueryFormData field);

    /**
     * 动态详情
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/detail")
    LiveData<ApiResponse<Result<NoteDetail>>> noteDetail( @FieldMap QueryFormData field);

    /**
     * 点赞/踩/收藏/上下架
     * @param action
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/{action}/update")
    LiveData<ApiResponse<Result>> noteAction(@Path("action") String action , @FieldMap QueryFormData field);


    /**
     * 举报
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/report" )
    LiveData<ApiResponse<Result>> reportNote(@FieldMap QueryFormData field);



    /**
     * 动态评论
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/comment/list")
    LiveData<ApiResponse<JsonObject>> noteComments(@FieldMap QueryFormData field);

    /**
     * 评论评论
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/comment/add")
    LiveData<ApiResponse<Result>> talk(@FieldMap QueryFormData field);

    /**
     * 评论点赞
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/comment/praise/update")
    LiveData<ApiResponse<Result>> praiseNoteComment(@FieldMap QueryFormData field);


    /**
     * 用户的动态列表
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("note/list")
    LiveData<ApiResponse<JsonObject>> userPostList(@FieldMap QueryFormData field);


    /**
     * 推送管理
     * @param field
     * @return
     */
    @FormUrlEncoded
    @POST("member/push/setting/index")
    LiveData<ApiResponse<JsonObject>> getSwitchs(@FieldMap QueryFormData field);

    /**
     * Sits beside getSwitchs under member/push/setting and returns only a status Result, so no
     * updated switch list comes back with it.
     */
    @FormUrlEncoded
    @POST("member/push/setting/update")
    LiveData<ApiResponse<Result>> togglePush(@FieldMap QueryFormData field);

    /**
     * The push message list comes back unparsed as JsonObject, like the other list calls here.
     */
    @FormUrlEncoded
    @POST("member/push/list")
    LiveData<ApiResponse<JsonObject>> pushList(@FieldMap QueryFormData field);




}
