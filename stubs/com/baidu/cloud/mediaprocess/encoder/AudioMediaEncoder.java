// Stand-in for Baidu's AudioMediaEncoder (the Baidu cloud media SDK is not on Maven Central): accepts its settings and input and encodes nothing.
package com.baidu.cloud.mediaprocess.encoder;

import com.baidu.cloud.mediaprocess.listener.MediaFormatChangedListener;
import com.baidu.cloud.mediaprocess.listener.OnEncodedFrameUpdateListener;
import com.baidu.cloud.mediaprocess.listener.OnFinishListener;

public class AudioMediaEncoder {
    public AudioMediaEncoder(String mimeType) {
    }

    public void setOnProcessOverListener(OnFinishListener listener) {
    }

    public void setMediaFormatChangedListener(MediaFormatChangedListener listener) {
    }

    public void setOnEncodedFrameUpdateListener(OnEncodedFrameUpdateListener listener) {
    }

    /** bitrateKbps is in kilobits per second. */
    public void setupEncoder(int sampleRate, int channelCount, int bitrateKbps) {
    }

    public void start() {
    }

    public void push(byte[] data, int size, long presentationTimeUs) {
    }

    public void signalEndOfInputStream(long presentationTimeUs) {
    }

    public void stop() {
    }

    public void release() {
    }
}
