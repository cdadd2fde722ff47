/*
 * Single-method callback whose retry the caller invokes to repeat an operation.
 */
package com.mivanix.mall.api;

public interface RetryCallback {
  void retry();
}
