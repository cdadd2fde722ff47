/*
 * Reads media rows from a content URI on an IO thread and publishes them to a paged LiveData on
 * the main thread. Each row is turned into a `MediaFile` with a size-based support flag, a
 * formatted duration, a path, a name taken from the path and a summary line. A successful query
 * moves the page counter forward. A null cursor marks that no pages are left and publishes
 * nothing.
 */
package com.mivanix.mall.ui;

import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.MediaStore;

import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.common.util.TextFormat;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.vo.MediaFile;
import com.mivanix.mall.vo.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MediaViewModel extends ViewModel {
    final int pageNum = 20;

    PageLiveData<MediaFile> mediaFileResult;

    @Inject
    public MediaViewModel() {
        mediaFileResult = new PageLiveData<>();

    }


    public void loadNext(Context context, Uri uri) {
        Observable.create((ObservableOnSubscribe<List<MediaFile>>) emitter -> {
            // The columns are MIME type, size in bytes, duration, file path and modification time;
            // the indexes 0 to 4 below refer to this order.
            final String[] audioCursorStr = new String[]{MediaStore.Video.VideoColumns.MIME_TYPE, MediaStore.Video.VideoColumns.SIZE, MediaStore.Video.VideoColumns.DURATION, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DATE_MODIFIED};
            // The cursor is closed when the block ends, even if reading a row throws.
            try (Cursor cursor = context.getContentResolver().query(uri, audioCursorStr, null, null, null);) {
                if (cursor != null) {
                    mediaFileResult.nextPage++;
                    List<MediaFile> mediaFileList = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        MediaFile media = new MediaFile();
                        String mediaFormat = cursor.getString(cursor.getColumnIndex(audioCursorStr[0]));
                        Configuration.timeline(mediaFormat);
                        long size = cursor.getLong(cursor.getColumnIndex(audioCursorStr[1]));
                        // files of 10240 KB or more are not supported
                        media.support = 10240L > size / 1024;
                        String unsupport = media.support ? "" : "文件过大不支持";
                        media.duration = TextFormat.formatMediaTime(cursor.getLong(cursor.getColumnIndex(audioCursorStr[2])));
                        media.path = cursor.getString(cursor.getColumnIndex(audioCursorStr[3]));
                        int name_start_index = media.path.lastIndexOf("/");
                        int name_end_index = media.path.lastIndexOf(".");
                        // A name is set only when a '/' exists and a '.' follows it. For example,
                        // "/sdcard/clip.mp4" gives "clip".
                        if (name_start_index != -1 && name_end_index > name_start_index)
                            media.name = media.path.substring(name_start_index + 1, name_end_index);

                        long time = cursor.getLong(cursor.getColumnIndex(audioCursorStr[4]));
                        // The modification time comes in seconds and is multiplied by 1000 to give
                        // milliseconds. The not-supported notice is added after the date.
                        media.info = TextFormat.formatByte(size) + " | " + TextFormat.formatTime(time * 1000) + unsupport;
                        mediaFileList.add(media);
                    }
                    emitter.onNext(mediaFileList);
                } else {
                    mediaFileResult.hasNextPage = false;
                }
            } catch (SQLException e) {
                emitter.onError(e);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mediaFiles -> {
            if (mediaFiles != null) {
                mediaFileResult.setValue(Resource.success(mediaFiles));
            }
        }, Timber::e);
    }
}
