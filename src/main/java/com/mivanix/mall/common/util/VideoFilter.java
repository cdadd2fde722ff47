package com.mivanix.mall.common.util;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Collections;
import java.util.Set;

/**
 * Refuses an MP4 over 10 MB or longer than 10 minutes, the same limits the audio picker uses.
 */
public class VideoFilter extends Filter {

    /**
     * In seconds: 600 s is 10 minutes. Item durations are in milliseconds.
     */
    public static final int MAX_VIDEO_DURATION = 10 * 60;
    /**
     * In bytes: 10 MB.
     */
    public static final int MAX_UPLOAD_SIZE = 10 * K * K;

    @Override
    protected Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.MP4);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (item == null || !MimeType.MP4.getMimeTypeName().equals(item.mimeType)) {
            return null;
        }
        if (item.size > MAX_UPLOAD_SIZE) {
            return new IncapableCause("视频不能超过10M");
        }
        if (item.duration > MAX_VIDEO_DURATION * 1000L) {
            return new IncapableCause("视频不能超过10分钟");
        }
        return null;
    }
}
