/*
 * Drives a host's live RTMP push through a Baidu LiveStreamSession tied to the fragment's
 * lifecycle. The constructor registers as a lifecycle observer and captures the binding and
 * context. initRoom stores the push URL and calls config, which builds the session, installs a
 * natural beauty filter, binds the preview surface and configures RTMP. Streaming starts when the
 * session reports a connection, and onDestroy stops and releases it. setBeautyParams and
 * switchCamera use objects that config creates, so they need initRoom to have run.
 */
package com.mivanix.mall.im.ui.living;

import android.arch.lifecycle.DefaultLifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.hardware.Camera;
import android.support.annotation.NonNull;
import android.widget.Toast;

import baidu.mediastream.config.LiveConfig;
import baidu.mediastream.session.DefaultSessionEventListener;
import baidu.mediastream.session.LiveStreamSession;

import com.baidu.cloud.bdrtmpsession.BDRtmpSessionBasic;
import com.baidu.cloud.gpuimage.GPUImageNaturalBeautyFilter;
import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;
import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.databinding.CreateStreamingFragmentBinding;
import com.mivanix.mall.ui.Presenter;
import com.mivanix.mall.vo.common.LiveRoom;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CapturePresenter implements Presenter, DefaultSessionEventListener, DefaultLifecycleObserver {
    private CreateStreamingFragmentBinding binding;
    private LiveStreamSession mSession;
    private BDRtmpSessionBasic.UserRole mRole;
    private Context context;
    AppExecutors executors;
    private List<GPUImageFilter> filters;
    private GPUImageNaturalBeautyFilter beautyFilter;
    private String pushRtmpUrl;
    private int mCurrentCamera;

    public CapturePresenter(CreateStreamingFragment fragment, AppExecutors executors) {
        // Registering here means onDestroy is called with the fragment even when initRoom never
        // ran.
        fragment.getLifecycle().addObserver(this);
        this.executors = executors;
        binding = fragment.binding;
        mRole = BDRtmpSessionBasic.UserRole.Host;
        context = fragment.getContext();
    }

    public void initRoom(LiveRoom liveRoom) {
        pushRtmpUrl = liveRoom.pushUrl;
        config();
    }

    private void config() {
        // The session starts on the front camera, and switchCamera flips this field.
        mCurrentCamera = Camera.CameraInfo.CAMERA_FACING_FRONT;
        LiveConfig.Builder builder = new LiveConfig.Builder();
        // Portrait 720x1280 at 15 fps. The video bitrate starts at 400 kbit/s and can move between
        // 100 and 800 kbit/s. Audio is 44.1 kHz at 64 kbit/s.
        builder.setVideoWidth(720)
                .setVideoHeight(1280)
                .setCameraOrientation(90)
                .setVideoFPS(15) // use 12-24 in most cases
                .setInitVideoBitrate(400000) // init native video encode bit-rate
                .setMinVideoBitrate(100000) // min video encode bit-rate when mutable-bit-rate support
                .setMaxVideoBitrate(800000) // max video encode bit-rate when mutable-bit-rate support
                .setVideoEnabled(true)
                .setAudioSampleRate(44100) // use 44.1kHz in most cases
                .setAudioBitrate(64000) // use 64000 in most cases
                .setCameraOrientation(90)
                .setAudioEnabled(true)
                .setCameraId(mCurrentCamera);
        mSession = new LiveStreamSession(context, builder.build());
        beautyFilter = new GPUImageNaturalBeautyFilter();
        filters = new ArrayList<>();
        // The list holds only the beauty filter, which setBeautyParams later adjusts in place.
        filters.add(beautyFilter);
        mSession.setGPUImageFilters(filters);
        mSession.setRtmpEventListener(this);
        // Device setup and the preview surface come before configRtmpSession, which reads
        // pushRtmpUrl. That field must be set before config runs, and initRoom does this.
        mSession.setupDevice();
        mSession.setSurfaceHolder(binding.preview.getHolder());

        mSession.configRtmpSession(pushRtmpUrl, mRole);
    }

    public void setBeautyParams(float bright, float skinSmooth, float pinkColor) {
        // A value of -1 or lower leaves that level unchanged. For example, (-1, 0.45, -1) sets
        // only smoothing.
        if (bright > -1f) {
            beautyFilter.setBrightLevel(bright);
        }
        if (skinSmooth > -1f) {
            beautyFilter.setSmoothLevel(skinSmooth);
        }
        if (pinkColor > -1f) {
            beautyFilter.setPinkLevel(pinkColor);
        }
    }

    public void switchCamera() {
        if (mSession.canSwitchCamera()) {
            // The flip and the switch both run on the disk IO executor instead of the calling
            // thread.
            executors.diskIO().execute(() -> {
                if (mCurrentCamera == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCurrentCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
                } else {
                    mCurrentCamera = Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                mSession.switchCamera(mCurrentCamera);
            });
        } else {
            // Shown when the session reports that it cannot switch cameras at the current
            // resolution.
            Toast.makeText(context, "抱歉！该分辨率下不支持切换摄像头！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSessionConnected() {
        Timber.d("onSessionConnected");
        // Streaming begins only after the RTMP session connects, not in config.
        mSession.startStreaming();
    }

    @Override
    public void onError(int i) {
        // The error code is appended to the toast text and also logged.
        Toast.makeText(context, "推流失败" + i, Toast.LENGTH_SHORT).show();
        Timber.d("onError: " + i);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Covers the case where config never ran, for example when the room argument was missing.
        if (mSession == null) {
            return;
        }
        // Streaming stops first, then the RTMP session is destroyed, then the devices are
        // released.
        mSession.stopStreaming();
        mSession.destroyRtmpSession();
        mSession.releaseDevice();
    }
}
