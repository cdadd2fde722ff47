/*
 * Checks the building blocks under the notes screens without any UI: PageLiveData's page counting
 * and reset, IntervalUpload's batching of image uploads, and Compressor's output sizes, quality
 * and thumbnail rules. Uploads go through a repository whose answers the test sets by hand, one
 * path at a time. Images are real PNG files written by Notes.photo, and native graphics mode lets
 * BitmapFactory report their actual bounds.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.BitmapFactory;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.common.util.Compressor;
import com.mivanix.mall.common.util.PageLiveData;
import com.mivanix.mall.exception.AppException;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.IntervalUpload;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Resource;
import com.mivanix.mall.vo.Size;
import com.mivanix.mall.vo.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rules the notes and media jobs rest on: list paging, IntervalUpload, Compressor's sizes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaRulesTest {

    @Test
    public void pagingAsksNextPagesUntilAnEmptyOneAndStartsOverOnReset() {
        PageLiveData<String> pages = new PageLiveData<>();
        MutableLiveData<Integer> trigger = new MutableLiveData<>();
        List<Integer> asked = new ArrayList<>();
        Map<Integer, MutableLiveData<Resource<List<String>>>> answers = new LinkedHashMap<>();
        // Each page number that paging asks for is recorded and given its own LiveData, which the
        // test then answers by hand.
        pages.switchMap(trigger, page -> {
            asked.add(page);
            answers.put(page, new MutableLiveData<>());
            return answers.get(page);
        });
        // An active observer keeps pages' sources connected, so values set on the answers below
        // can reach it.
        pages.observeForever(r -> { });

        // The first load asks for page 1 and counts as a refresh. After two items arrive, the next
        // load asks for page 2. Page 2 comes back empty, so hasNextPage turns false and the third
        // loadNext asks for nothing, leaving asked at [1, 2].
        pages.loadNext(trigger, page -> page);
        assertTrue(pages.isRefresh());
        answers.get(1).setValue(Resource.success(Arrays.asList("a", "b")));
        pages.loadNext(trigger, page -> page);
        assertFalse(pages.isRefresh());
        answers.get(2).setValue(Resource.success(Collections.emptyList()));
        assertFalse(pages.hasNextPage);
        pages.loadNext(trigger, page -> page);
        assertEquals(Arrays.asList(1, 2), asked);

        // reset starts the count over, so the next load asks for page 1 again and counts as a
        // refresh.
        pages.reset();
        pages.loadNext(trigger, page -> page);
        assertEquals(Arrays.asList(1, 2, 1), asked);
        assertTrue(pages.isRefresh());
    }

    static ImageReceipt receipt(String local, String remote) {
        ImageReceipt r = new ImageReceipt();
        r.local = local;
        r.remote = remote;
        return r;
    }

    /** Answers each upload when the test says so, recording the order they were started in. */
    static class Uploads extends GlobalRepository {
        /**
         * Keyed by each receipt's local path, in start order. A second upload of the same path
         * would replace the value but keep its place.
         */
        final Map<String, MutableLiveData<Resource<ImageReceipt>>> started = new LinkedHashMap<>();

        Uploads() {
            // Built with null dependencies; the uploads these tests start are served by the
            // override below.
            super(null, null, null, null);
        }

        @Override
        public LiveData<Resource<ImageReceipt>> uploadImage(ImageReceipt receipt) {
            started.put(receipt.local, new MutableLiveData<>());
            return started.get(receipt.local);
        }

        void answer(String local, Resource<ImageReceipt> result) {
            started.get(local).setValue(result);
        }
    }

    @Test
    public void intervalUploadSendsOnlyNewImagesInOrderAndReportsOnceAllArrive() throws Exception {
        Uploads uploads = new Uploads();
        MediatorLiveData<Resource<List<ImageReceipt>>> result = new MediatorLiveData<>();
        result.observeForever(r -> { });
        IntervalUpload upload = new IntervalUpload(uploads, result);
        // b already has a remote path, so only a and c are expected to be uploaded.
        ImageReceipt a = receipt("a", null), b = receipt("b", "files/b"), c = receipt("c", null);

        upload.upload(Arrays.asList(a, b, c));
        // This batch is sent while the first one is still in flight. The keys checked below, and
        // the count of four later on (a, c, e, f), show that d is never started.
        upload.upload(Collections.singletonList(receipt("d", null)));
        Notes.until("both started", () -> uploads.started.size() == 2);
        AppRun.idle(10);
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(uploads.started.keySet()));

        // Answers arrive in reverse order. After c alone the result stays LOADING; once a arrives
        // it becomes SUCCESS, with the receipts in submission order, a then c.
        uploads.answer("c", Resource.success(c));
        assertEquals(Status.LOADING, result.getValue().status);
        uploads.answer("a", Resource.success(a));
        assertEquals(Status.SUCCESS, result.getValue().status);
        assertEquals(Arrays.asList(a, c), result.getValue().data);

        upload.upload(Arrays.asList(receipt("e", null), receipt("f", null)));
        Notes.until("both started", () -> uploads.started.size() == 4);
        // One failed image turns the whole result to ERROR without waiting for f.
        uploads.answer("e", Resource.error(new AppException(-1, "x"), null));
        assertEquals(Status.ERROR, result.getValue().status);
    }

    @Test
    public void compressorSamplesDownToTheTargetAndKeepsSmallImages() throws Exception {
        File big = Notes.photo("big.png", 4000, 3000), small = Notes.photo("small.png", 1000, 800);
        // With a 1920×1080 target, the 4000×3000 image comes out at half size per side, 2000×1500,
        // written as a .jpg file. The 1000×800 image keeps its size.
        List<String> out = Compressor.compressImage(RuntimeEnvironment.getApplication(), new Size(1920, 1080, 1024),
                Arrays.asList(big.getPath(), small.getPath())).blockingFirst();
        assertEquals(2, out.size());
        assertArrayEquals(new int[]{2000, 1500}, bounds(out.get(0)));
        assertArrayEquals(new int[]{1000, 800}, bounds(out.get(1)));
        assertTrue(out.get(0).endsWith(".jpg"));

        // A 1000×750 target takes the same 4000×3000 image down to a quarter per side. A path with
        // no file ends the stream in an error instead of emitting a path.
        String cover = Compressor.compressImage(RuntimeEnvironment.getApplication(), new Size(1000, 750, 500), big.getPath()).blockingFirst();
        assertArrayEquals(new int[]{1000, 750}, bounds(cover));
        assertTrue(Compressor.compressImage(RuntimeEnvironment.getApplication(), new Size(1080, 810, 500), "/nowhere.png")
                .materialize().blockingFirst().isOnError());
    }

    /**
     * Only the image header is read, so the size is known without decoding any pixels.
     */
    static int[] bounds(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return new int[]{o.outWidth, o.outHeight};
    }

    @Test
    public void qualityAndThumbSizesFollowTheLimits() {
        // The suggested quality falls as the input grows: 500 gives 90, 600 gives 80, 1500 gives
        // 75 and 3000 gives 70.
        assertEquals(70, Compressor.getSuggestQuality(3000));
        assertEquals(75, Compressor.getSuggestQuality(1500));
        assertEquals(80, Compressor.getSuggestQuality(600));
        assertEquals(90, Compressor.getSuggestQuality(500));
        // Thumbnails keep the aspect ratio: 1200×1600 scales by 0.3 to 360×480, and 1920×1080
        // scales by a third to 640×360. 600×400 gets no thumbnail at all.
        assertArrayEquals(new int[]{360, 480}, Compressor.calculateThumbSize(1200, 1600));
        assertArrayEquals(new int[]{640, 360}, Compressor.calculateThumbSize(1920, 1080));
        assertNull(Compressor.calculateThumbSize(600, 400));
    }
}
