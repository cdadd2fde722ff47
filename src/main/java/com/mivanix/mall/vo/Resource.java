/*
 * Wraps a value with a Status and an optional AppException, so callers can tell loading, cached,
 * successful and failed results apart. Instances come from the static factories. Only the two
 * error factories and unauthorized attach an exception, and none of them sets message.
 */
package com.mivanix.mall.vo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mivanix.mall.exception.AppException;

/**
 * response的包装类，携带网络和缓存的状态信息
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public String message;

    public AppException appException;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable AppException appException) {
        this.status = status;
        this.data = data;
        this.appException = appException;
    }

    /**
     * Returns true only when the resource and its data are both non-null, so a SUCCESS carrying
     * null data gives false.
     */
    public static boolean checkNotNull(Resource resource) {
        return null != resource && null != resource.data;
    }


    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }


    public static <T> Resource<T> error(AppException exception, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, exception);
    }

    /**
     * SUCCESS and ERROR count as finished; LOADING and CACHE both return false.
     */
    public boolean isFinish() {
        return status == Status.SUCCESS || status == Status.ERROR;
    }

    public static <T> Resource<T> cache(@Nullable T data) {
        return new Resource<>(Status.CACHE, data, null);
    }


    /**
     * Builds an ERROR with no data and a fixed AppException carrying code 100401 and a
     * token-failure message.
     */
    public static <T> Resource<T> unauthorized() {
        return new Resource<>(Status.ERROR, null, new AppException(100401, "获取令牌失败"));
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> error(AppException e) {
        return new Resource<>(Status.ERROR, null, e);
    }

}
