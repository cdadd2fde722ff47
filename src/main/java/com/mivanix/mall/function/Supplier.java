/*
 * Produces a value of type T on demand, taking no arguments.
 */
package com.mivanix.mall.function;

public interface Supplier<T> {
    T get();
}
