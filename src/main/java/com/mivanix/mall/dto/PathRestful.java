package com.mivanix.mall.dto;

/**
 * Names the endpoint path of an operation and, once setResult runs, whether it succeeded.
 */
public class PathRestful {
    public String path;
    public boolean success;
    public String error;

    public PathRestful(String path) {
        this.path = path;
    }

    /**
     * A null result counts as failed, with no error message.
     */
    public void setResult(Result result) {
        success = result != null && result.isSuccessful();
        error = result == null ? null : result.msg;
    }
}
