package com.mivanix.mall.common.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

/**
 * Refuses a GIF smaller than the minimum size in pixels or larger than the byte limit. Other image
 * types pass untouched.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    /**
     * maxSizeInBytes is in bytes, e.g. 5 * K * K for 5 MB.
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.GIF);
    }

    /**
     * The pixel size is read from the file's bounds. When it cannot be read only the byte limit
     * applies.
     */
    @Override
    public IncapableCause filter(Context context, Item item) {
        if (item == null || !MimeType.GIF.getMimeTypeName().equals(item.mimeType)) {
            return null;
        }
        if (item.size > maxSize) {
            return new IncapableCause("GIF图片不能超过" + (maxSize / K / K) + "M");
        }
        if (item.uri != null && context != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(item.uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                return null;
            }
            if (options.outWidth > 0 && options.outHeight > 0
                    && (options.outWidth < minWidth || options.outHeight < minHeight)) {
                return new IncapableCause("GIF图片尺寸不能小于" + minWidth + "x" + minHeight);
            }
        }
        return null;
    }
}
