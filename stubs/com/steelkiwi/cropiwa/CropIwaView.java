// Stand-in for CropIwa's CropIwaView (CropIwa is not served on Maven Central): shows the image with a fixed
// crop frame of the chosen ratio, and saves that region to the configured Uri.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends View {
    private static final String TAG = "CropIwaView";
    /** Longest side the image is decoded at. */
    private static final int MAX_SIDE = 2048;

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::invalidate);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private Bitmap bitmap;
    private CropSaveCompleteListener saveCompleteListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        this.saveCompleteListener = listener;
    }

    /** Loads the image (scaled down to at most MAX_SIDE, upright per its EXIF orientation) and shows it. */
    public void setImageUri(Uri uri) {
        bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            int degrees = exifDegrees(uri);
            if (bitmap != null && degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot load " + uri, e);
        }
        invalidate();
    }

    private int exifDegrees(Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Writes the framed region of the image to the save config's Uri, then tells the listener. */
    public void crop(CropIwaSaveConfig saveConfig) {
        // The image is cropped and written on the calling thread, and the listener is called
        // before crop returns. In CropIwa the crop runs in a background task.
        if (bitmap == null) {
            Log.w(TAG, "crop: no image loaded");
            return;
        }
        RectF region = new RectF();
        centredRegion(bitmap.getWidth(), bitmap.getHeight(), region);
        Bitmap cropped = Bitmap.createBitmap(bitmap, Math.round(region.left), Math.round(region.top),
                Math.max(1, Math.round(region.width())), Math.max(1, Math.round(region.height())));
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveConfig.getDstUri())) {
            if (out == null || !cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out)) {
                throw new IOException("cannot write " + saveConfig.getDstUri());
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "crop failed", e);
            return;
        } finally {
            if (cropped != bitmap) {
                cropped.recycle();
            }
        }
        if (saveCompleteListener != null) {
            saveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri());
        }
    }

    /** The largest region of the overlay's aspect ratio centred in a width x height area. */
    private void centredRegion(float width, float height, RectF out) {
        AspectRatio ratio = overlayConfig.getAspectRatio();
        float r = ratio.getHeight() > 0 && ratio.getWidth() > 0
                ? (float) ratio.getWidth() / ratio.getHeight() : width / height;
        float w = width;
        float h = w / r;
        if (h > height) {
            h = height;
            w = h * r;
        }
        out.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    /**
     * There is no touch handling, so the user cannot pan or zoom the image under the frame.
     * CropIwa supports both with gestures. The frame and the scaled image are recomputed from the
     * view size on every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float availW = getWidth() - left - getPaddingRight();
        float availH = getHeight() - top - getPaddingBottom();
        if (availW <= 0 || availH <= 0) {
            return;
        }
        float scale = Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set(left + (availW - w) / 2, top + (availH - h) / 2, left + (availW + w) / 2, top + (availH + h) / 2);
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        centredRegion(w, h, frameRect);
        frameRect.offset(imageRect.left, imageRect.top);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, shadePaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, shadePaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, shadePaint);
        canvas.drawRect(frameRect, framePaint);
    }
}
