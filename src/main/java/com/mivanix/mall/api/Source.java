/*
 * Generic class with a type parameter T, an empty constructor and no other members.
 */
package com.mivanix.mall.api;

/**
 * 数据源角色定义
 */
public class Source<T> {
    public Source(){
    }
}
