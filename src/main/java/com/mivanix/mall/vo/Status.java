package com.mivanix.mall.vo;

/**
 * Status of a resource that is provided to the UI.
 */
public enum Status {
    /**
     * CACHE marks stored data, and Resource.isFinish treats it as unfinished.
     */
    SUCCESS,
    ERROR,
    LOADING,
    CACHE
}
