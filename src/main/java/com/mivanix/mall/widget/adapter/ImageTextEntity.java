/*
 * Holds a text label plus an image, given by resource id or URI.
 */
package com.mivanix.mall.widget.adapter;

public class ImageTextEntity {

    public  String text;
    public int imageResId;
    public String imageUri;



    public ImageTextEntity(String text) {
        this.text = text;
    }
}
