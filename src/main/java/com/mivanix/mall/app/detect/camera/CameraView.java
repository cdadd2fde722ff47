/*
 * FrameLayout wrapping a CameraPreview; it opens, configures and releases a camera and takes JPEG
 * pictures. start finds the first camera with the chosen facing, derives display and picture
 * rotation from the window rotation, and picks preview and picture sizes. It then passes the
 * camera to the preview and notifies every callback; stop undoes this. takePicture allows one
 * capture at a time, restarts the preview in the JPEG callback and hands the data to onJpeg, which
 * rotates it when needed before reporting to the callbacks. start while open and stop while closed
 * both do nothing.
 */
package com.mivanix.mall.app.detect.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivanix.mall.app.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera preview on the old {@link Camera} API; app:cameraFacing picks the back (default) or front
 * camera. Without a camera {@link #start()} leaves the view blank.
 */
public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";

    /**
     * Every method defaults to a no-op, so a listener overrides only what it needs.
     */
    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        /** data is an upright JPEG of realWidth x realHeight pixels. */
        public void onPictureTaken(CameraView cameraView, byte[] data, int realWidth, int realHeight) {
        }
    }

    private final CameraPreview preview;
    /**
     * Callbacks are notified in the order they were added; this class offers no way to remove one.
     */
    private final List<Callback> callbacks = new ArrayList<>();
    private final boolean front;
    private Camera camera;
    /**
     * Degrees the JPEG must be rotated to be upright; set in start and read in onJpeg.
     */
    private int pictureRotation;
    /**
     * True from takePicture until its JPEG callback, a thrown exception or stop.
     */
    private boolean takingPicture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraView);
        // Attribute value 1 selects the front camera; anything else, or no attribute, selects the
        // back.
        front = a.getInt(R.styleable.CameraView_cameraFacing, 0) == 1;
        a.recycle();
        preview = new CameraPreview(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraPreview getCameraView() {
        return preview;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        if (camera != null) {
            return;
        }
        int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            int id = -1;
            // Stops at the first camera with matching facing, so info still holds that camera's
            // data for the rotation maths below.
            for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    id = i;
                }
            }
            if (id < 0) {
                Log.w(TAG, "no camera facing " + facing);
                return;
            }
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera unavailable", e);
            // An open failure leaves camera null, so a later start can try again.
            camera = null;
            return;
        }
        // getRotation gives 0 to 3, which becomes 0, 90, 180 or 270 degrees.
        int degrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int display;
        if (front) {
            // Front camera: a sensor at 270 on an unrotated display gives a picture rotation of
            // 270 and a display rotation of (360 - 270) % 360 = 90.
            pictureRotation = (info.orientation + degrees) % 360;
            display = (360 - pictureRotation) % 360;
        } else {
            // Back camera: a sensor at 90 with the display turned 90 gives (90 - 90 + 360) % 360 =
            // 0; adding 360 keeps the value non-negative before the modulo.
            pictureRotation = (info.orientation - degrees + 360) % 360;
            display = pictureRotation;
        }
        int width = 0;
        int height = 0;
        try {
            camera.setDisplayOrientation(display);
            Camera.Parameters parameters = camera.getParameters();
            // Largest supported preview size with no side over 1920; when none fits, the camera's
            // current size is kept.
            Camera.Size size = largest(parameters.getSupportedPreviewSizes(), 1920);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            // Same rule for pictures, capped at 2560.
            size = largest(parameters.getSupportedPictureSizes(), 2560);
            if (size != null) {
                parameters.setPictureSize(size.width, size.height);
            }
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // Reads back the preview size now in effect, so the detect callback's width and height
            // describe the frames it receives.
            size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
        } catch (RuntimeException e) {
            Log.w(TAG, "camera parameters", e);
        }
        preview.setCamera(camera, width, height);
        for (Callback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        // The preview is detached first, so its surface callbacks no longer touch this camera once
        // it is released.
        preview.setCamera(null, 0, 0);
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // Clears a capture left pending by stop, so pictures can be taken after the next start.
        takingPicture = false;
        for (Callback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    public void takePicture() {
        // A second call while a capture is pending is ignored.
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        try {
            camera.takePicture(null, null, (data, cam) -> {
                takingPicture = false;
                // The Camera API stops the preview after a capture; it is restarted only if stop
                // has not run in the meantime.
                if (camera != null) {
                    preview.startPreview();
                }
                onJpeg(data);
            });
        } catch (RuntimeException e) {
            // A throwing takePicture resets the flag, so later calls are not blocked.
            takingPicture = false;
            Log.w(TAG, "takePicture failed", e);
        }
    }

    /** Turns a picture still in sensor orientation upright, then reports it. */
    private void onJpeg(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decode reads width and height without allocating pixels; null data is passed
        // with length 0 and yields no size.
        BitmapFactory.decodeByteArray(data, 0, data == null ? 0 : data.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            Log.w(TAG, "picture not decodable");
            return;
        }
        // Rotates only for 90 or 270, and only when the JPEG's landscape or portrait shape differs
        // from the view's. For example, 2560x1440 data with rotation 90 and a 1080x1920 view
        // becomes an upright 1440x2560 JPEG.
        if (pictureRotation % 180 != 0 && (width > height) != (getWidth() > getHeight())) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            matrix.postRotate(pictureRotation);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encoded at quality 95, and the reported size becomes the rotated one.
            upright.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            data = stream.toByteArray();
            width = upright.getWidth();
            height = upright.getHeight();
            // Both bitmaps are recycled once the bytes have been taken.
            bitmap.recycle();
            upright.recycle();
        }
        for (Callback callback : callbacks) {
            callback.onPictureTaken(this, data, width, height);
        }
    }

    /**
     * Picks the size with the largest area whose longer side is at most maxSide, keeping the first
     * on ties. For example, 2560x1440, 1920x1080 and 1280x720 with a limit of 1920 give 1920x1080.
     * A null list or no fitting size returns null.
     */
    private static Camera.Size largest(List<Camera.Size> sizes, int maxSide) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (Math.max(size.width, size.height) <= maxSide
                        && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
        }
        return best;
    }
}
