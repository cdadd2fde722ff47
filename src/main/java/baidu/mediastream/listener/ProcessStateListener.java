package baidu.mediastream.listener;

/**
 * Progress here carries only a timestamp, unlike the preview listener's two-argument onProgress.
 */
public interface ProcessStateListener {

    /**
     * 返回进度
     */
    void onProgress(int timestamp);

    /**
     * 结束处理
     *
     * @param isSuccess   是否成功
     * @param  errorCode  错误码
     */
    void onFinish(boolean isSuccess, int errorCode);
}
