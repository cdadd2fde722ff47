// Stand-in for Baidu's MediaFormatChangedListener (the Baidu cloud media SDK is not on Maven Central): an encoder's output format is known.
package com.baidu.cloud.mediaprocess.listener;

import android.media.MediaFormat;

public interface MediaFormatChangedListener {
    void onMediaFormatChanged(MediaFormat format);
}
