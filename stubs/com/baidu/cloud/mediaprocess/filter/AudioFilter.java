// Stand-in for Baidu's AudioFilter (the Baidu cloud media SDK is not on Maven Central): an audio mixer that mixes nothing here; frames pushed in are dropped.
package com.baidu.cloud.mediaprocess.filter;

import android.media.MediaCodec;

import com.baidu.cloud.mediaprocess.listener.OnFilteredFrameUpdateListener;

import java.nio.ByteBuffer;

public class AudioFilter {
    private int subTracks;

    /** Returns the new sub track's index. */
    public int addSubTrack() {
        return subTracks++;
    }

    public void setMasterTrackGain(float db) {
    }

    public void setSubTrackGain(float db) {
    }

    public void setNeedRendering(boolean needRendering) {
    }

    public void setup(boolean async) {
    }

    public void release() {
        subTracks = 0;
    }

    public void pushDataForMasterTrack(ByteBuffer buffer, MediaCodec.BufferInfo info) {
    }

    public void pushDataForSubTrack(ByteBuffer buffer, MediaCodec.BufferInfo info, int track) {
    }

    public void setOnFilteredFrameUpdateListener(OnFilteredFrameUpdateListener listener) {
    }
}
