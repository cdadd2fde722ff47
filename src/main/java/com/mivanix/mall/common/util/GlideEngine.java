/*
 * Supplies the image loading the Matisse picker calls for by routing each call to Glide with size
 * and crop options. Thumbnails use a square resize and the given placeholder. Full images use the
 * requested width and height at high priority, with no placeholder. The GIF and still-image
 * variants send identical Glide requests.
 */
package com.mivanix.mall.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder,
                              ImageView imageView, Uri uri) {

        // override(resize, resize) forces a square target before centerCrop, so non-square images
        // are cropped to fill it; for example, resize 200 gives a 200×200 thumbnail.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop();
        // Glide.with binds the load to the lifecycle of the given context.
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder,
                                 ImageView imageView, Uri uri) {

        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop();
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY,
                             ImageView imageView, Uri uri) {

        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY,
                          ImageView imageView, Uri uri) {

        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();
        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returns true, telling the picker that GIFs may be shown; the GIF methods load through
        // the same Glide path as still images.
        return true;
    }
}
