package com.mivanix.mall.dto.sku;

/**
 * One product media entry; only its image URL is read.
 */
public class Media {
    public String imageUrl;
}
