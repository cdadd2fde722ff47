/*
 * Checks the common audio picker against a ContentProvider registered under the MediaStore
 * authority, which answers the picker's query with two prepared songs. The test opens the page
 * with maxSelect set to 1 and checks how each song is shown. It then ticks the first song,
 * confirms, and reads the returned path list from the activity's result.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.common.R;
import com.mivanix.mall.route.RouteManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.MallServer;

/** Picking audio files from the device's media store through common/audio. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickAudioTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** The device's media store, holding two songs: one small, one over the 10 MB limit. */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds rows for exactly the columns asked for, in the order asked. Each column is
            // mapped to its place in the song arrays, so a column outside the five known ones
            // gives index -1 and fails.
            MatrixCursor rows = new MatrixCursor(projection);
            // Sizes are 3 MB and 40 MB. Durations are in milliseconds, so 185000 is 3 min 5 s.
            for (Object[] song : new Object[][]{
                    {"audio/mpeg", 3L * 1024 * 1024, 185_000L, "/sdcard/Music/采茶歌.mp3", 1546300800L},
                    {"audio/flac", 40L * 1024 * 1024, 300_000L, "/sdcard/Music/山歌.flac", 1546387200L}}) {
                MatrixCursor.RowBuilder row = rows.newRow();
                for (String column : projection) {
                    row.add(song[Arrays.asList(MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                            MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED).indexOf(column)]);
                }
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void audioPageListsSongsAndReturnsTheCheckedPath() throws Exception {
        // Registered before the app starts, so the picker page's query reaches these rows.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        AppRun.start();
        RouteManager.getInstance().build("common", "audio").putInt("maxSelect", 1).navigation();
        Activity page = AppRun.open(AppRun.awaitStarted());
        RecyclerView songs = page.findViewById(R.id.recycler_view);
        Notes.until("the songs are listed", () -> songs.getAdapter().getItemCount() == 2);
        String shown = Notes.texts(Notes.item(songs, 0)) + Notes.texts(Notes.item(songs, 1));
        // The small song shows its title with a duration of 185000 ms displayed as 03:05. The 40
        // MB song carries the too-large label.
        assertTrue(shown, shown.contains("采茶歌|03:05") && shown.contains("文件过大不支持"));

        Notes.item(songs, 0).findViewById(R.id.checkbox).performClick();
        // The confirm button's label counts the ticked songs.
        assertEquals("确定(1)", ((TextView) page.findViewById(R.id.confirm)).getText().toString());
        page.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The result carries the ticked song's file path as a string list under the path extra.
        assertEquals(Arrays.asList("/sdcard/Music/采茶歌.mp3"), shadowOf(page).getResultIntent().getStringArrayListExtra("path"));
    }
}
