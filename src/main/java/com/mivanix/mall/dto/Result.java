package com.mivanix.mall.dto;

/**
 * Server reply wrapper: code 0 means success, msg carries the server message and data the payload.
 */
public class Result<T> {
    /**
     * Starts non-zero, so a Result built locally counts as failed until code is set to 0.
     */
    public int code = -1;
    public String msg;
    public T data;

    public boolean isSuccessful() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Result{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
