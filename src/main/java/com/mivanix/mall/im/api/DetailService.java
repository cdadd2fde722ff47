package com.mivanix.mall.im.api;

import com.mivanix.mall.dto.Result;
import com.mivanix.mall.vo.QueryFormData;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Friend and group actions that return RxJava Observables of the server Result, where ChatService
 * returns LiveData. createTribe posts to the same path as ChatService.createTribe, so both must
 * change together if that endpoint moves.
 */
public interface DetailService {

    /**
     * remove friend
     *
     * @return -
     */
    @FormUrlEncoded
    @POST("im/friends/remove")
    Observable<Result> removeFriend(@FieldMap QueryFormData formData);

    /**
     * 修改群名称
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/update/name")
    Observable<Result> modifyTribeName(@FieldMap QueryFormData formData);

    /**
     * add member to tribe
     *
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group//user/add")
    Observable<Result> addMember(@FieldMap QueryFormData formData);

    /**
     * kick someone of the tribe.
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/user/remove")
    Observable<Result> kickOffMember(@FieldMap QueryFormData formData);

    /**
     * create group
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/create")
    Observable<Result> createTribe(@FieldMap QueryFormData formData);

    /**
     * 退群
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/user/exit")
    Observable<Result> exitTribe(@FieldMap QueryFormData formData);

    /**
     * 解散
     *
     * @param formData -
     * @return -
     */
    @FormUrlEncoded
    @POST("im/group/dissolve")
    Observable<Result> dissolveTribe(@FieldMap QueryFormData formData);

}
