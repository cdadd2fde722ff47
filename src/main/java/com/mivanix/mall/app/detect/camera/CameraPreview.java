/*
 * SurfaceView that shows the camera preview and can stream preview frames to a detect callback.
 * CameraView hands it the opened camera and the frame size through setCamera. The preview starts
 * once both the camera and the surface exist, whichever arrives second. Each frame goes to
 * onDetect until that returns true, after which the camera's preview callback is removed.
 */
package com.mivanix.mall.app.detect.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface a {@link CameraView} shows its preview on. It also hands NV21 preview frames to the
 * detect callback until the callback returns true.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Receives the raw preview bytes together with the frame size recorded in setCamera.
     */
    public interface DetectCameraCallback {
        /** @return true when no more frames are wanted */
        boolean onDetect(byte[] data, int width, int height);
    }

    private DetectCameraCallback detectCallback;
    private Camera camera;
    private int frameWidth;
    private int frameHeight;
    /**
     * True between surfaceCreated and surfaceDestroyed, so setCamera knows whether it may start
     * the preview at once.
     */
    private boolean surfaceReady;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Takes effect from the next {@link CameraView#start()}. */
    public void setDetectCameraCallback(DetectCameraCallback callback) {
        detectCallback = callback;
    }

    /**
     * A null camera detaches this view; a frame size of 0 arrives when CameraView could not read
     * the parameters.
     */
    void setCamera(Camera camera, int frameWidth, int frameHeight) {
        this.camera = camera;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        if (camera != null) {
            if (detectCallback != null) {
                // Frames are only requested when a callback is already set; setting one later has
                // no effect until the next setCamera.
                camera.setPreviewCallback(this);
            }
            if (surfaceReady) {
                startPreview();
            }
        }
    }

    void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            // Failures are logged, not thrown, leaving the surface blank.
            Log.w("CameraPreview", "preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            // The preview stops when the surface goes away; surfaceCreated restarts it on the same
            // camera.
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (detectCallback != null && data != null
                && detectCallback.onDetect(data, frameWidth, frameHeight)) {
            // Unregisters from the camera that delivered the frame, so no more frames arrive until
            // setCamera registers again.
            camera.setPreviewCallback(null);
        }
    }
}
