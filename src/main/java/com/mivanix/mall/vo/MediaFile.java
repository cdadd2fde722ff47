package com.mivanix.mall.vo;

/**
 * Plain holder for a media file's path, name, duration text, and checked and support flags.
 */
public class MediaFile {
    public String path;
    public String name;
    public boolean checked;
    public String duration;
    public String info;
    public boolean support;
}
