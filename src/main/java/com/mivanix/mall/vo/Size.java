package com.mivanix.mall.vo;

/**
 * Target size for compressing an image: width and height in pixels, capacity in KB.
 */
public class Size {
    public final int width;
    public final int height;
    public final int capacity;

    public Size(int width, int height, int capacity) {
        this.width = width;
        this.height = height;
        this.capacity = capacity;
    }
}
