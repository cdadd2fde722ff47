/*
 * Callback contract through which a preview pipeline reports capture size changes, lifecycle steps
 * (start, stop, pause, resume, release), total duration, progress and a final success flag with
 * error code.
 */
package baidu.mediastream.listener;

public interface PreviewStateListener {

    /**
     * 采集大小发生变化的时候调用
     */
    void onSizeChanged(int height, int width, int forceRotate);

    void onStarted();

    void onStopped();

    void onPaused();

    void onResumed();

    /**
     * 释放后返回
     */
    void onReleased();

    /**
     * 返回时长
     */
    void onDuration(int second);

    /**
     * 返回进度
     */
    void onProgress(int timestamp, long second);

    /**
     * 执行结束后返回
     */
    void onFinish(boolean isSuccess, int errorCode);
}
