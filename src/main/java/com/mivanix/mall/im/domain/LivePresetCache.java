/*
 * Plain mutable holder of four strings; it is not a Room entity.
 */
package com.mivanix.mall.im.domain;

public class LivePresetCache {
    public String title;
    public String remark;
    public String remote;

    public String serverUrl;
}
