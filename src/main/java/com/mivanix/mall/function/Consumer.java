/*
 * Single-method callback that receives a value and returns nothing.
 */
package com.mivanix.mall.function;

public interface Consumer<T> {
    void accept(T t);
}
