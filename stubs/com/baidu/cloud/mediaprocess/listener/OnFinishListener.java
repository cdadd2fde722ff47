// Stand-in for Baidu's OnFinishListener (the Baidu cloud media SDK is not on Maven Central): a processing step has ended.
package com.baidu.cloud.mediaprocess.listener;

public interface OnFinishListener {
    void onFinish(boolean success, int code, String message);
}
