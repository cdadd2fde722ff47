/*
 * Plain mutable holder for a group's ids, name and appkey.
 */
package com.mivanix.mall.im.domain;

public class Tribe {
    public String id;
    public String name;
    public long jiGroupId;
    public String appkey;
}
