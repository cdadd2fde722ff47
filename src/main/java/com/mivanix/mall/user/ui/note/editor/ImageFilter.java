/*
 * Pairs a GPUImage filter with an image resource and a description text, forming one entry that
 * the filter list can show and apply.
 */
package com.mivanix.mall.user.ui.note.editor;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class ImageFilter {

    /** 滤镜 */
    public GPUImageFilter mFilter;

    public int imageRes;

    public String description;

    public ImageFilter(GPUImageFilter filter, int imageRes, String description) {
        mFilter = filter;
        this.imageRes = imageRes;
        this.description = description;
    }
}
