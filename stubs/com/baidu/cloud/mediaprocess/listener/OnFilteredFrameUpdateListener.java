// Stand-in for Baidu's OnFilteredFrameUpdateListener (the Baidu cloud media SDK is not on Maven Central): a filter produced a frame.
package com.baidu.cloud.mediaprocess.listener;

import android.media.MediaCodec;

public interface OnFilteredFrameUpdateListener {
    void onFilteredFrameUpdate(byte[] buffer, MediaCodec.BufferInfo info);
}
