/*
 * Retrofit endpoint that streams a GET response body from any given URL without buffering it.
 */
package com.mivanix.mall.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);
}
