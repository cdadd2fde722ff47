/*
 * Argument-free callback, run through then, that returns no value.
 */
package com.mivanix.mall.function;

public interface Promise {
    void then();
}
