package com.mivanix.mall.vo;

/**
 * Pairs a value of any type with a page number; create is a static shortcut for the constructor.
 */
public class PageQuery<T> {

    public T data;

    public int pageNum;

    public PageQuery(T data, int pageNum) {
        this.data = data;
        this.pageNum = pageNum;
    }

    public static <T> PageQuery<T> create(T data, int pageNum) {
        return new PageQuery<>(data, pageNum);
    }
}
