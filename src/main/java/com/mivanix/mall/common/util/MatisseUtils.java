/*
 * Launches a media picker for images or MP4 videos, or routes to an audio selection screen, each
 * only after runtime permissions are granted through RxPermissions. Every public method requests
 * permissions first and starts the picker inside the subscribe callback, so a denial simply does
 * nothing and the caller gets no result. The selection is returned to the given Fragment or
 * Activity under the supplied requestCode. The two private choose overloads hold the shared
 * image-picker setup and differ only in which host receives the result.
 */
package com.mivanix.mall.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;

import com.mivanix.mall.route.RouteManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashSet;
import java.util.Set;

/**
 * Matisse 整合了  选取图片论证权限检查
 */
public class MatisseUtils {

    /**
     * Image picker settings: up to maxCount items, a camera entry whose photos go through the
     * fileprovider authority named here, which must match a provider declared for the app, GIFs
     * passed through GifSizeFilter with 320, 320 and 5 * K * K, portrait orientation and
     * thumbnails at 0.85 scale.
     */
    private static void choose(Fragment fragment, Set<MimeType> mimeTypes, int requestCode, int maxCount) {
        Matisse.from(fragment)
                .choose(mimeTypes)
                .countable(true)
                .maxSelectable(maxCount)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "com.mivanix.mall.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Same configuration as the Fragment overload; the result goes to the Activity instead.
     */
    private static void choose(Activity activity, Set<MimeType> mimeTypes, int requestCode, int maxCount) {
        Matisse.from(activity)
                .choose(mimeTypes)
                .countable(true)
                .maxSelectable(maxCount)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "com.mivanix.mall.fileprovider"))
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }


    public static void chooseVideoWithPermission(Fragment fragment, int requestCode, int maxCount){
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        // Only storage is requested because this picker turns capture off, so no camera entry is
        // shown.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted ->{
            if(granted){
                Set<MimeType> mimeTypes = new HashSet<>();
                mimeTypes.add(MimeType.MP4);
                // Restricts choices to MP4 and filters them through VideoFilter, with no camera
                // capture.
                Matisse.from(fragment)
                        .choose(mimeTypes)
                        .countable(true)
                        .maxSelectable(maxCount)
                        .countable(false)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(false, "com.mivanix.mall.fileprovider"))
                        .addFilter(new VideoFilter())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }
        });
    }

    public static void choosePictureWithPermission(Fragment fragment , int requestCode , int maxCount){
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        choose(fragment, MimeType.ofImage(), requestCode, maxCount);
                    }
                });
    }

    public static void choosePictureWithPermission(Activity activity , int requestCode , int maxCount){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        choose(activity, MimeType.ofImage(), requestCode, maxCount);
                    }
                });
    }

    public static void chooseAudioWithPermission(Fragment fragment , int requestCode , int maxCount){
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // Audio does not use Matisse: it navigates through RouteManager to the
                        // common/audio route with maxCount under the maxSelect key, and the result
                        // returns to the fragment with requestCode.
                        RouteManager.getInstance().build("common","audio").putInt("maxSelect",maxCount).navigationForResult(fragment, requestCode);
                    }
                });
    }
}
