// Stand-in for Baidu's OnDeviceFrameUpdateListener (the Baidu cloud media SDK is not on Maven Central): a device produced a frame.
package com.baidu.cloud.mediaprocess.listener;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface OnDeviceFrameUpdateListener {
    int onDeviceFrameUpdateSoon(ByteBuffer buffer, MediaCodec.BufferInfo info);
}
