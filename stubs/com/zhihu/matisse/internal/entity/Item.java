// Stand-in for Matisse's Item (Matisse is not served on Maven Central): one media file as a Filter sees it.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final String mimeType;
    public final long size;
    /** Duration in milliseconds; 0 for images. */
    public final long duration;
    public final Uri uri;

    public Item(String mimeType, long size, long duration, Uri uri) {
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.uri = uri;
    }
}
