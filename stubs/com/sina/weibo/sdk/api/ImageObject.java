// Stand-in for the Weibo SDK's ImageObject (the old 4.x Weibo SDK is not on Maven Central): a shared image.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}
