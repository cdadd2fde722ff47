package baidu.mediastream.session;

import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import baidu.mediastream.config.LiveConfig;

import com.baidu.cloud.bdrtmpsession.BDRtmpSessionBasic;
import com.baidu.cloud.bdrtmpsession.OnSessionEventListener;

/**
 * A host's camera capture and RTMP push. Order of use: setRtmpEventListener, setupDevice,
 * setSurfaceHolder, configRtmpSession (connects and reports onSessionConnected), startStreaming;
 * then stopStreaming, destroyRtmpSession, releaseDevice.
 *
 * <p>The Baidu media SDK here is a stand-in that sends no media: the session keeps its state and
 * reports its events, nothing leaves the device.
 */
public class LiveStreamSession {
    /** onError code: configRtmpSession without a push URL or before setupDevice. */
    public static final int ERROR_CONNECT = -1;

    private final Context mContext;
    private final LiveConfig mConfig;
    private OnSessionEventListener mListener;
    private SurfaceHolder mSurfaceHolder;
    private String mPushUrl;
    private BDRtmpSessionBasic.UserRole mRole;
    private int mCameraId;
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

    public void setupDevice() {
        mDeviceReady = true;
    }

    /** The preview surface; kept until releaseDevice. */
    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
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

    public void switchCamera(int cameraId) {
        mCameraId = cameraId;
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

    public void releaseDevice() {
        mDeviceReady = false;
        mSurfaceHolder = null;
    }
}
