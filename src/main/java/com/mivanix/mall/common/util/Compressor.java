/*
 * Compresses images and video frames into JPEG files in the directory that
 * Configuration.webImageCache returns, mostly wrapped in RxJava Observable or Flowable sources so
 * the work runs only when subscribed. Each compress path first reads just the bounds, picks an
 * integer inSampleSize from the longer side against the target, decodes, JPEG-encodes into memory
 * at a quality from getSuggestQuality, and retries up to three times until the size in KB fits the
 * capacity, then writes the bytes to a file named from the clock. Thumbnails are handed to Luban,
 * and video thumbnails grab one frame and are stored through saveBitmap. The class holds only
 * constants, so calls share no mutable state.
 */
package com.mivanix.mall.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.vo.ImageReceipt;
import com.mivanix.mall.vo.Size;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import top.zibin.luban.Luban;

public class Compressor {

    //最大宽度
    private static final int maxWidth = 640;
    //最大高度
    private static final int maxHeight = 480;

    /**
     * Height-to-width boundary equal to maxHeight / maxWidth (480 / 640); calculateThumbSize uses
     * it to decide whether the height or the width gets capped.
     */
    private static final float ratio = 0.75f;

    /**
     * Preset Size that callers can pass as the size argument of the compress methods.
     */
    public static final Size FACE_SIZE = new Size(2048, 2048, 500);

    /**
     * Emits one list of new file paths in the same order as images; a missing input file raises
     * FileNotFoundException and returns before any later image is read or any list is emitted.
     */
    public static Observable<List<String>> compressImage(Context context, Size size, List<String> images) {
        return Observable.create(emitter -> {
            List<String> files = new ArrayList<>();

            for (String imageFile : images) {
                File file = new File(imageFile);
                if (!file.exists()) {
                    emitter.onError(new FileNotFoundException(imageFile + "cannot found"));
                    return;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels, so the real size is known before the full decode.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(imageFile, options);
                int size1 = Math.max(options.outHeight, options.outWidth);
                int size2 = Math.max(size.width, size.height);
                // Integer division gives the sample factor, with at least 1: a 5000x3000 image
                // against a 2048x2048 Size gives 5000 / 2048 = 2, while a 4000-pixel side gives 1
                // and is decoded at full size.
                int max = Math.max(1, size1 / size2);

                // The decoder rounds inSampleSize down to a power of two, so a factor of 3 decodes
                // at half size, not a third.
                options.inSampleSize = max;
                options.inJustDecodeBounds = false;

                File imgDir = Configuration.webImageCache(context);
                // The output name is the current time in milliseconds, and the file lands in the
                // web image cache directory.
                File answer = new File(imgDir, System.currentTimeMillis() + ".jpg");
                if (answer.exists()) {
                    answer.delete();
                }

                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(answer)) {

                    byte[] buffer;
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
                    // The first quality is chosen from the original file size in KB. Each later
                    // try uses the size of the previous JPEG output, never raising the quality.
                    long compressSize = file.length() / 1024;
                    int quality = getSuggestQuality(compressSize);
                    // At most three encodings are tried, stopping once the output in KB is within
                    // size.capacity; for example, a 1500 KB original starts at quality 75, and if
                    // that gives 2100 KB the next try drops to 70.
                    for (int i = 0; i < 3; i++) {
                        byteArrayOutputStream.reset();
                        quality = Math.min(quality, getSuggestQuality(compressSize));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        buffer = byteArrayOutputStream.toByteArray();
                        compressSize = buffer.length / 1024;

                        Timber.i("capacity" + compressSize);
                        if (compressSize <= size.capacity) {
                            break;
                        }
                    }
                    // The buffer holds the last encoding attempt, so after three tries the file is
                    // written even when it still exceeds the capacity.
                    buffer = byteArrayOutputStream.toByteArray();
                    Timber.i("buffer" + buffer.length);
                    fileOutputStream.write(buffer, 0, buffer.length);
                    fileOutputStream.flush();
                    files.add(answer.getPath());
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
            emitter.onNext(files);
            emitter.onComplete();
        });
    }

    /**
     * Does the same work as the list version of compressImage but rewrites each receipt's local
     * path in place, then emits the same list object it was given.
     */
    public static Observable<List<ImageReceipt>> compressImageReceipt(Context context, Size size, List<ImageReceipt> imageReceipts) {
        return Observable.create(emitter -> {
            for (ImageReceipt imageFile : imageReceipts) {
                File file = new File(imageFile.local);
                if (!file.exists()) {
                    emitter.onError(new FileNotFoundException(imageFile + "cannot found"));
                    return;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(imageFile.local, options);
                int size1 = Math.max(options.outHeight, options.outWidth);
                int size2 = Math.max(size.width, size.height);
                int max = Math.max(1, size1 / size2);

                options.inSampleSize = max;
                options.inJustDecodeBounds = false;

                File imgDir = Configuration.webImageCache(context);
                File answer = new File(imgDir, System.currentTimeMillis() + ".jpg");
                if (answer.exists()) {
                    answer.delete();
                }

                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(answer)) {

                    byte[] buffer;
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.local, options);
                    long compressSize = file.length() / 1024;
                    int quality = getSuggestQuality(compressSize);
                    for (int i = 0; i < 3; i++) {
                        byteArrayOutputStream.reset();
                        quality = Math.min(quality, getSuggestQuality(compressSize));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        buffer = byteArrayOutputStream.toByteArray();
                        compressSize = buffer.length / 1024;

                        Timber.i("capacity" + compressSize);
                        if (compressSize <= size.capacity) {
                            break;
                        }
                    }
                    buffer = byteArrayOutputStream.toByteArray();
                    Timber.i("buffer" + buffer.length);
                    fileOutputStream.write(buffer, 0, buffer.length);
                    fileOutputStream.flush();
                    // Points the receipt at the compressed copy; the original file at the old path
                    // is left untouched.
                    imageFile.local = answer.getPath();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
            emitter.onNext(imageReceipts);
            emitter.onComplete();
        });
    }

    /**
     * Encodes the bitmap once at fixed quality 90 with no size target and returns the new file's
     * path, or null when encoding or writing throws.
     */
    public static String saveBitmap(Context mContext, Bitmap bitmap) {
        File imgDir = Configuration.webImageCache(mContext);
        File answer = new File(imgDir, System.currentTimeMillis() + ".jpg");

        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             FileOutputStream fileOutputStream = new FileOutputStream(answer)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            byte[] buffer = byteArrayOutputStream.toByteArray();
            fileOutputStream.write(buffer, 0, buffer.length);
            fileOutputStream.flush();
            return answer.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single-image form of compressImage: it emits one path, or exactly one error, through the
     * same bounds, sample and quality steps.
     */
    public static Observable<String> compressImage(Context context, Size size, String imageFile) {

        return Observable.create(emitter -> {
            // error records a failure from the try block so that onNext and onComplete are skipped
            // once onError has been sent.
            Throwable error = null;
            String imagePath = null;
            File file = new File(imageFile);
            if (!file.exists()) {
                emitter.onError(new FileNotFoundException(imageFile + "cannot found"));
                return;
            } else if (file.length() == 0) {
                emitter.onError(new FileNotFoundException(imageFile + "size==0"));
                return;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imageFile, options);
            int size1 = Math.max(options.outHeight, options.outWidth);
            int size2 = Math.max(size.width, size.height);
            int max = Math.max(1, size1 / size2);

            options.inSampleSize = max;
            options.inJustDecodeBounds = false;

            File imgDir = Configuration.webImageCache(context);
            File answer = new File(imgDir, System.currentTimeMillis() + ".jpg");
            if (answer.exists()) {
                answer.delete();
            }

            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(answer)) {

                byte[] buffer;
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
                long compressSize = file.length() / 1024;
                int quality = getSuggestQuality(compressSize);
                for (int i = 0; i < 3; i++) {
                    byteArrayOutputStream.reset();
                    quality = Math.min(quality, getSuggestQuality(compressSize));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    buffer = byteArrayOutputStream.toByteArray();
                    compressSize = buffer.length / 1024;
                    if (compressSize <= size.capacity) {
                        break;
                    }
                }
                buffer = byteArrayOutputStream.toByteArray();
                fileOutputStream.write(buffer, 0, buffer.length);
                fileOutputStream.flush();
                imagePath = answer.getPath();
            } catch (Exception e) {
                error = e;
                emitter.onError(e);
            }
            if (error == null) {
                emitter.onNext(imagePath);
                emitter.onComplete();
            }
        });
    }

    /**
     * Maps a size in KB to a JPEG quality, and larger inputs get lower quality: 3000 gives 70,
     * exactly 2048 gives 75, 700 gives 80, and 500 or below gives 90.
     */
    public static int getSuggestQuality(long capacity) {
        Timber.i("capacity:" + capacity);
        if (capacity > 2048) {
            return 70;
        } else if (capacity > 1024) {
            return 75;
        } else if (capacity > 500) {
            return 80;
        } else {
            return 90;
        }
    }

    /**
     * Returns a File path without creating the file; the name comes from elapsedRealtime, the
     * milliseconds since boot, unlike the wall-clock names used elsewhere in this class.
     */
    public static File generateImageFile(Context context) {
        File imgDir = Configuration.webImageCache(context);
        File answer = new File(imgDir, SystemClock.elapsedRealtime() + ".jpg");
        if (answer.exists()) {
            answer.delete();
        }
        return answer;
    }

    /**
     * Name built from wall-clock milliseconds, so two calls within the same millisecond return the
     * same name.
     */
    public static String generateName() {
        return System.currentTimeMillis() + ".jpg";
    }

    /**
     * Saves the bitmap at full quality and then lets Luban produce the compressed thumbnail;
     * exceptions thrown inside flatMap reach subscribers as an error signal.
     */
    public static Flowable<File> createThumbFile(Context context, Bitmap original) {

        return Flowable.just(original).flatMap(bitmap -> {
            // A recycled bitmap has no pixel data to encode, so it fails early with a clear
            // message.
            if (bitmap.isRecycled()) {
                throw new RuntimeException("bitmap is recycled");
            }

            File imageDir = Configuration.webImageCache(context);
            File imageFile = new File(imageDir, generateName());
            if (imageFile.exists()) {
                imageFile.delete();
            }

            // Save Bitmap
            try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                // Quality 100 keeps as much detail as possible for Luban, which does the real size
                // reduction next.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }

            // Emits the first file in the list that Luban returns for the single loaded input.
            return Flowable.just(Luban.with(context).load(imageFile).get().get(0));
        });
    }

    /**
     * Asks Luban to compress file1 toward a "_thumb.jpg" path in the cache directory and emits the
     * File it returns.
     */
    public static Flowable<File> createThumbFile(Context context, File file) {
        return Flowable.just(file).flatMap(file1 -> {
            File file2 = null;

            File imgDir = Configuration.webImageCache(context);
            File answer = new File(imgDir, System.currentTimeMillis() + "_thumb.jpg");
            if (answer.exists()) {
                answer.delete();
            }

            file2 = Luban.with(context).load(file1).get(answer.getPath());
            return Flowable.just(file2);
        });
    }

    /**
     * max is the target length of the longer side in pixels. quality is the JPEG quality, 0 to
     * 100.
     */
    public static Observable<File> loadImage(Context context, String imageFile, int max, int quality) {
        // Decodes once with a sample factor and encodes once at the caller's quality, with no
        // capacity loop and no check that the file exists.
        return Observable.create(emitter -> {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(imageFile, options);
            int size1 = Math.max(options.outHeight, options.outWidth);
            // max must be greater than zero because it divides; a 3000-pixel longer side with max
            // 1000 gives a factor of 3, which the decoder rounds down to 2.
            int sampleSize = Math.max(1, size1 / max);

            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;

            File imgDir = Configuration.webImageCache(context);
            File answer = new File(imgDir, System.currentTimeMillis() + ".jpg");
            if (answer.exists()) {
                answer.delete();
            }

            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(answer)) {

                byte[] buffer;
                // decodeFile returns null for a missing or undecodable file, and the compress call
                // on null then throws and is sent to onError.
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                buffer = byteArrayOutputStream.toByteArray();

                fileOutputStream.write(buffer, 0, buffer.length);
                fileOutputStream.flush();
                emitter.onNext(answer);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }


    /**
     * Returns {width, height} scaled to fit within 640x480 while keeping the aspect ratio, or null
     * when no side needs shrinking; pixelWidth must be non-zero, since BigDecimal division by zero
     * throws ArithmeticException.
     */
    public static int[] calculateThumbSize(int pixelWidth, int pixelHeight) {
        // The local ratio, height over width rounded half-up to two decimals, shadows the field,
        // which is why the field is named through the class on the next check.
        float ratio = new BigDecimal(pixelHeight).divide(
                new BigDecimal(pixelWidth),
                2,
                RoundingMode.HALF_UP
        ).floatValue();
        // 1000x1000 gives 1.00 > 0.75, so the height is capped: {480, 480}; 1920x1080 gives 0.56,
        // so the width is capped: {640, 1080 * 640 / 1920 = 360}.
        if (ratio > Compressor.ratio) {
            if (pixelHeight > maxHeight) {
                return new int[]{pixelWidth * maxHeight / pixelHeight, maxHeight};
            }
        } else {
            if (pixelWidth > maxWidth) {
                return new int[]{maxWidth, pixelHeight * maxWidth / pixelWidth};
            }
        }
        // Also reached when the capped side is already within its limit, for example an 800x400
        // image (ratio 0.50, width 800 > 640 is false only below 640).
        return null;
    }

    /**
     * Emits one entry per video in input order; an entry is null when no frame could be taken or
     * the frame could not be saved.
     */
    public static Observable<List<String>> createVideoThumbnail(Context context, List<String> videos, Size size) {
        return Observable.create(emitter -> {
            List<String> thumbnailFiles = new ArrayList<>();
            for (String videoPath : videos) {
                String thumb = createVideoThumbnail(context, videoPath, size);
                thumbnailFiles.add(thumb);
            }
            emitter.onNext(thumbnailFiles);
            emitter.onComplete();
        });
    }

    /**
     * Returns the path of a JPEG holding one frame of the video, or null when no frame is
     * available or saving fails.
     */
    public static String createVideoThumbnail(Context context, String videoPath, Size size) {
        MediaMetadataRetriever retriever =
                new MediaMetadataRetriever();
        Bitmap thumbBit = null;
        try {
            retriever.setDataSource(videoPath);
            // A negative time lets the retriever return any frame it considers representative of
            // the video.
            thumbBit = retriever.getFrameAtTime(-1);
        } catch (RuntimeException e) {
            // No frame could be extracted; no thumbnail is produced.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        if (thumbBit == null) {
            return null;
        }
        int width = thumbBit.getWidth();
        int height = thumbBit.getHeight();

        int size1 = Math.max(width, height);

        // Only size.width bounds the longer side; with a 1920x1080 frame, size.width 640 and cur
        // near 0.3333, the frame is scaled to 640x360.
        if (size1 > size.width) {
            float cur = MathUtils.divide(size.width, size1, 4);
            width = Math.round(width * cur);
            height = Math.round(height * cur);
            thumbBit = Bitmap.createScaledBitmap(thumbBit, width, height, true);
        }

        // saveBitmap stores the frame at quality 90 and returns null if writing fails.
        return thumbBit != null ? saveBitmap(context, thumbBit) : null;
    }

}
