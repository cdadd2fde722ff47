// Stand-in for Baidu's MediaDecoderDevice (the Baidu cloud media SDK is not on Maven Central): accepts a file and its settings and decodes nothing.
package com.baidu.cloud.mediaprocess.device;

import com.baidu.cloud.mediaprocess.listener.OnDeviceFrameUpdateListener;

public class MediaDecoderDevice {
    public interface OnDecodeStateChangeListener {
        void onFinish(boolean isSuccess);

        void onProgress(int sourceId, long presentationTimeUs);

        void onDurationUpdated(int duration);
    }

    public MediaDecoderDevice(String path) {
    }

    public void setup() {
    }

    public void configClip(long startUs, long durationUs) {
    }

    public void setOnDecodeStateChangeListener(OnDecodeStateChangeListener listener) {
    }

    public void setIsSyncWithSystemTime(boolean sync) {
    }

    public void setExtractAudioEnabled(boolean enabled) {
    }

    public void setExtractVideoEnabled(boolean enabled) {
    }

    public void setOnAudioDeviceFrameUpdateListener(OnDeviceFrameUpdateListener listener) {
    }

    public void startDecoder() {
    }

    public void stopDecoder() {
    }

    public void release() {
    }
}
