/*
 * Instance binding adapters that load images into ImageViews with Glide, choosing the placeholder,
 * crop shape and caching by which layout attributes are set. Because the methods are not static,
 * data binding reaches them through a DataBindingComponent that supplies an instance holding the
 * fragment. Three of the five adapters tie their requests to the fragment's lifecycle through
 * Glide.with(fragment), while the two placeholder-taking overloads use Glide.with(imageView)
 * instead.
 */
package com.mivanix.mall.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivanix.mall.common.R;

import javax.inject.Inject;

public class FragmentBindingAdapters {

    /**
     * Fragment whose lifecycle scopes the Glide requests of the url, resource and circleCrop
     * adapters.
     */
    final Fragment fragment;

    @Inject
    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("imageUrl")
    public void bindImage(ImageView imageView, String url) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .placeholder(R.drawable.image_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    @BindingAdapter("imageRes")
    public void bindImage(ImageView imageView, Integer resId) {
        // No placeholder or disk cache strategy is set here, and dontTransform drops the
        // center-crop transformation chosen just before it.
        RequestOptions options = RequestOptions.centerCropTransform().dontAnimate().dontTransform();
        Glide.with(fragment).load(resId).apply(options).into(imageView);
    }

    /**
     * Chosen when a layout sets all three attributes: circle true gives a circular crop and false
     * a center crop, both with the given placeholder and full disk caching.
     */
    @BindingAdapter({"imageUrl", "placeHolder", "circle"})
    public void loadImage(ImageView imageView, String url, Drawable placeHolder, boolean circle) {
        RequestOptions options = circle ?
                RequestOptions.circleCropTransform().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                : RequestOptions.centerCropTransform().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * When only url and placeholder are set, the image is always circle-cropped, matching
     * loadImage with circle set to true.
     */
    @BindingAdapter({"imageUrl", "placeHolder"})
    public void loadImage(ImageView imageView, String url, Drawable placeHolder) {
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Despite the attribute name, the value is an image url, which is circle-cropped with an
     * avatar placeholder.
     */
    @BindingAdapter("circleCrop")
    public void bindCircleRadius(ImageView imageView, String url) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.avatar_place)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }
}
