/*
 * Looks up a picked media URI through the content resolver and returns its file path when it
 * passes the checks, or null otherwise. It reads the MIME type, size, duration and path in one
 * query. Non-audio types are rejected with a toast, and large files are also limited by duration.
 * Every failure, including an exception, ends in null.
 */
package com.mivanix.mall.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mivanix.mall.config.Configuration;

public class AudioFilter {

    /**
     * Seconds; it is compared with the duration after multiplying by 1000, so 600 s becomes
     * 600000.
     */
    public static final int MAX_AUDIO_DURATION = 10 * 60;
    /**
     * Kilobytes, so the bound is 10240 KB.
     */
    public static final int MAX_UPLOAD_SIZE = 1024 * 10;

    //满足音频返回音频路径；不满足返回null
    public String isSupportAudio(Context context, Uri audioUri) {
        if (audioUri == null) {
            return null;
        }
        String[] mAudioColumns = {
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA
        };
        try (Cursor cursor = context.getContentResolver().query(
                audioUri, mAudioColumns, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                return null;
            }

            String mimeType = cursor.getString(
                    cursor.getColumnIndex(mAudioColumns[0]));
            if (mimeType == null || !mimeType.startsWith("audio")) {
                Toast.makeText(context, "该文件不支持", Toast.LENGTH_SHORT).show();
                return null;
            }

            long size = cursor.getLong(cursor.getColumnIndex(mAudioColumns[1]));
            // Integer division truncates, so only files of at least 10,486,784 bytes (10241 KB)
            // reach the duration check. Smaller files pass whatever their length, and larger files
            // still pass when their duration is 600000 or less.
            if (size / 1024 > MAX_UPLOAD_SIZE) {
                long duration = cursor.getLong(cursor
                        .getColumnIndex(mAudioColumns[2]));
                Configuration.timeline(size + "," + duration);
                if (duration > MAX_AUDIO_DURATION * 1000) {
                    Toast.makeText(context, "该文件过大", Toast.LENGTH_SHORT).show();
                    return null;
                }
            }
            return cursor.getString(cursor.getColumnIndex(mAudioColumns[3]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
