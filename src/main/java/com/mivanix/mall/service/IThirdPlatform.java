/*
 * Contract for features handled by outside platforms: opening a subscription page, compressing
 * audio or video from one path to another, and opening feedback. It also covers share and
 * sendHongbao calls that return an RxJava Disposable, and fragment pause and resume hooks.
 */
package com.mivanix.mall.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.vo.QueryFormData;

import io.reactivex.disposables.Disposable;

public interface IThirdPlatform {
    int PAY_WX = 33;
    int PAX_ALI = 34;

    void openWeChatSubscription(Context context,String scene);

    boolean compressAudio(String srcFile, String destFile);

    boolean compressVideo(String srcFile, String destFile);

    void openFeedbackActivity();

    /**
     * Three share targets with consecutive codes 0x11 to 0x13 (17 to 19), apart from the pay codes
     * 33 and 34.
     */
    int SHARE_WX_SESSION = 0x00000011;
    int SHARE_WX_TIMELINE = 0x00000012;
    int SHARE_WEIBO = 0x00000013;

    Disposable share(Context context, RestfulService restfulService, QueryFormData shareInfo, int platform);// 分享到第三方

    Disposable sendHongbao(Context context, RestfulService restfulService, QueryFormData shareInfo, int platform, boolean ios);

    void onPauseAnalysis(Fragment fragment);
    void onResumeAnalysis(Fragment fragment);

}
