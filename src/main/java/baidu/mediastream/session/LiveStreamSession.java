package baidu.mediastream.session;

import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import baidu.mediastream.config.LiveConfig;

import com.baidu.cloud.bdrtmpsession.BDRtmpSessionBasic;
import com.baidu.cloud.bdrtmpsession.OnSessionEventListener;
import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;

import java.io.IOException;
import java.util.List;

/**
 * A host's camera capture and RTMP push. Order of use: setRtmpEventListener, setupDevice,
 * setSurfaceHolder, configRtmpSession (connects and reports onSessionConnected), startStreaming;
 * then stopStreaming, destroyRtmpSession, releaseDevice.
 *
 * <p>The camera preview runs on the holder's surface while it exists. The Baidu media SDK here is a
 * stand-in that sends no media: the push keeps its state and reports its events, nothing leaves
 * the device.
 */
public class LiveStreamSession implements SurfaceHolder.Callback {
    /** onError code: configRtmpSession without a push URL or before setupDevice. */
    public static final int ERROR_CONNECT = -1;

    private final Context mContext;
    private final LiveConfig mConfig;
    private OnSessionEventListener mListener;
    private SurfaceHolder mSurfaceHolder;
    private String mPushUrl;
    private BDRtmpSessionBasic.UserRole mRole;
    private int mCameraId;
    private Camera mCamera;
    private List<GPUImageFilter> mFilters;
    private boolean mSurfaceReady;
    private boolean mDeviceReady;
    private boolean mConnected;
    private boolean mStreaming;

    public LiveStreamSession(Context context, LiveConfig config) {
        mContext = context.getApplicationContext();
        mConfig = config;
        mCameraId = config.getCameraId();
    }

    public void setRtmpEventListener(OnSessionEventListener listener) {
        mListener = listener;
    }

    /** Opens the configured camera. */
    public synchronized void setupDevice() {
        mCamera = Camera.open(mCameraId);
        mCamera.setDisplayOrientation(mConfig.getCameraOrientation());
        mDeviceReady = true;
    }

    /** The filters the capture runs through (the Baidu filter stand-ins render nothing). */
    public void setGPUImageFilters(List<GPUImageFilter> filters) {
        mFilters = filters;
    }

    /** The preview surface; kept until releaseDevice. */
    public synchronized void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.e("LiveStreamSession", "camera preview failed", e);
        }
    }

    /**
     * Keeps the push URL and role and connects: the listener hears onSessionConnected, or
     * onError(ERROR_CONNECT) when there is no URL or no device.
     */
    public void configRtmpSession(String pushUrl, BDRtmpSessionBasic.UserRole role) {
        mPushUrl = pushUrl;
        mRole = role;
        mConnected = mDeviceReady && !TextUtils.isEmpty(pushUrl);
        if (mListener == null) {
            return;
        }
        if (mConnected) {
            mListener.onSessionConnected();
        } else {
            mListener.onError(ERROR_CONNECT);
        }
    }

    /** True when the device has a camera to switch to. */
    public boolean canSwitchCamera() {
        return Camera.getNumberOfCameras() > 1;
    }

    /** Closes the camera and opens cameraId on the same preview surface. */
    public synchronized void switchCamera(int cameraId) {
        mCameraId = cameraId;
        if (mCamera != null) {
            mCamera.release();
            setupDevice();
            startPreview();
        }
    }

    /**
     * Starts pushing to the configured URL; false when the session is not connected.
     */
    public boolean startStreaming() {
        mStreaming = mConnected;
        return mStreaming;
    }

    public void stopStreaming() {
        mStreaming = false;
    }

    public void destroyRtmpSession() {
        mStreaming = false;
        mConnected = false;
        mPushUrl = null;
    }

    public synchronized void releaseDevice() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(this);
        }
        mSurfaceReady = false;
        mDeviceReady = false;
        mSurfaceHolder = null;
    }
}
