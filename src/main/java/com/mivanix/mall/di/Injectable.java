package com.mivanix.mall.di;

/**
 * Marker interface for components that should be injected.
 */
public interface Injectable {
}
