/*
 * Wraps a response payload of any type T with a success flag.
 */
package com.mivanix.mall.vo.common;

public class Receipt<T> {

    public boolean success;
    public T data;

}
