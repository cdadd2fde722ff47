package com.mivanix.mall.vo;

/**
 * Upgrade check result. os 2 marks a new version; level above 1 lets the user ignore it.
 */
public class AppUpgrade {
    public int os;
    public int level;
    public int versionCode;
    public String versionName;
    public String description;
    public String url;
}
