// Stand-in for Baidu's OnEncodedFrameUpdateListener (the Baidu cloud media SDK is not on Maven Central): an encoder produced a frame.
package com.baidu.cloud.mediaprocess.listener;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface OnEncodedFrameUpdateListener {
    void onEncodedFrameUpdate(ByteBuffer buffer, MediaCodec.BufferInfo info);
}
