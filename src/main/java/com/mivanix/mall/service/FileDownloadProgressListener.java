package com.mivanix.mall.service;

/**
 * 文件下载进度监听接口
 */
public interface FileDownloadProgressListener {
    /**
     * 下载进度更新
     * @param progress 当前进度
     */
    void onProgress(int progress);
}
