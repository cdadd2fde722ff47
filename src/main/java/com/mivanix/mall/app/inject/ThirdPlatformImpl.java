/*
 * Implements the app's third-platform hooks: sharing server-provided share info to WeChat or a
 * Weibo screen, page analytics through MobclickAgent, opening a WeChat account profile, and
 * re-encoding video with a native ffmpeg bridge. Both public share methods only pick the server
 * call and pass it to the private share pipeline. That pipeline fetches the ShareInfo, downloads
 * and shrinks its image on an io thread, then dispatches by share type on the main thread. The
 * iwxapi field is shared state: share and openWeChatSubscription create and register it, and
 * sendToWx expects it to be set already.
 */
package com.mivanix.mall.app.inject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.app.R;
import com.mivanix.mall.app.weibo.WeiboShareActivity;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.dto.Result;
import com.mivanix.mall.service.IThirdPlatform;
import com.mivanix.mall.vo.QueryFormData;
import com.mivanix.mall.vo.thirdplatform.ShareInfo;
import com.tencent.mm.opensdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.voiddog.ffmpeg.FFmpegNativeBridge;

import timber.log.Timber;

public class ThirdPlatformImpl implements IThirdPlatform {
    /**
     * Video bitrate bounds in kbps that compressVideo chooses between; MAX_UPLOAD_SIZE is the
     * limit in KB that the estimated output size is checked against.
     */
    private static final int MIN_COMPRESS_KBPS = 512;
    private static final int MAX_COMPRESS_KBPS = 1024;
    private static final int MAX_UPLOAD_SIZE = 20480;
    private static final String AUDIO_COMPRESS_KBPS = "128k";

    private Disposable share(Context context, RestfulService api, Observable<Result<ShareInfo>> observableApi, int shareType) {
        Toast action = new Toast(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loading_toast, null);
        action.setDuration(Toast.LENGTH_LONG);
        action.setView(inflate);
        action.setGravity(Gravity.CENTER, 0, 0);
        // Shows the loading toast at once and again every 6800 ms so it stays visible while the
        // request runs; disposing this stream cancels the toast.
        Disposable toast = Observable.interval(0, 6800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(action::cancel)
                .subscribe(x -> {
                    action.show();
                });

        // One-slot holder that carries the ShareInfo past flatMap, since the download stage emits
        // only the image body.
        final ShareInfo[] shareInfoHolder = new ShareInfo[1];
        Disposable subscribe = observableApi.map(x -> x.data)
                .flatMap(x -> {
                    shareInfoHolder[0] = x;
                    return api.download(x.image);
                }).map(x -> {
                    ShareInfo shareInfo;
                    try (InputStream inputStream = x.byteStream();
                         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();) {
                        // Shrinks the image in steps: JPEG at quality 90; if over 10 KB, the
                        // bitmap is cut to 64x64 (recycling the original) and re-encoded; if still
                        // over 10 KB, it is re-encoded at quality 80. The byte sizes only decide
                        // the steps, and the resulting bitmap is what gets stored on the
                        // ShareInfo.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        Timber.i("original:" + outputStream.size());
                        if (outputStream.size() > 10 * 1024) {
                            Timber.i("scale:");
                            outputStream.reset();
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 64, 64, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        }
                        Timber.i("after:" + outputStream.size());
                        if (outputStream.size() > 10 * 1024) {
                            outputStream.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                            Timber.i("final:" + outputStream.size());
                        }
                        shareInfo = shareInfoHolder[0];
                        shareInfo.bitmap = bitmap;
                    } catch (IOException e) {
                        throw new IOException(e);
                    }
                    return shareInfo;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(toast::dispose)
                .subscribe(x -> {
                    toast.dispose();
                    // 17 and 18 go to WeChat (18 to the timeline, 17 to a chat), and 19 opens
                    // WeiboShareActivity with the ShareInfo as an extra; any other value only
                    // hides the toast.
                    switch (shareType) {
                        case 17:
                        case 18:
                            // The WeChat API is set up here before sendToWx, which relies on
                            // iwxapi being non-null.
                            iwxapi = WXAPIFactory.createWXAPI(context, null);
                            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                            sendToWx(context, x, shareType);
                            break;
                        case 19:
                            Intent intent = new Intent();
                            intent.setClassName(context, WeiboShareActivity.class.getName());
                            intent.putExtra("shareInfo", x);
                            context.startActivity(intent);
                            break;
                    }
                }, e -> {
                    toast.dispose();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    Timber.e(e);
                });
        return subscribe;
    }

    @Override
    public Disposable share(Context context, RestfulService api, QueryFormData queryFormData, int shareType) {
        return share(context, api, api.shareInfo(queryFormData), shareType);
    }

    @Override
    public Disposable sendHongbao(Context context, RestfulService api, QueryFormData queryFormData, int shareType, boolean isRetry) {
        // isRetry selects retryGetShareInfo instead of sendHongbao; either result then runs
        // through the same share pipeline.
        Observable<Result<ShareInfo>> hongbaoApi = isRetry ? api.retryGetShareInfo(queryFormData) : api.sendHongbao(queryFormData);
        return share(context, api, hongbaoApi, shareType);
    }


    IWXAPI iwxapi;

    /**
     * Builds a WeChat webpage message from url, title, subtitle and thumbnail and sends it on an
     * io thread; any error, including WeChat not being installed, is shown as a toast with its
     * message.
     */
    public void sendToWx(Context context, ShareInfo x, int shareType) {
        Observable.create((ObservableOnSubscribe<Object>) subscriber -> {
            if (!iwxapi.isWXAppInstalled()) {
                subscriber.onError(new Throwable("没有安装微信,请先安装微信!"));
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = x.url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = x.title;
            msg.description = x.subtitle;
            // The thumbnail is skipped when the bitmap is missing or recycled; a compression
            // failure is printed and the message is still sent without thumbData.
            if (x.bitmap != null && !x.bitmap.isRecycled()) {
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                    x.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    if (baos.size() > 10 * 1024) {
                        baos.reset();
                        x.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    }
                    //设置缩略图
                    msg.thumbData = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Package name plus the current time in milliseconds gives each request its own
            // transaction id.
            req.transaction = context.getPackageName() + System.currentTimeMillis();
            req.message = msg;
            req.scene = shareType == 18
                    ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
            subscriber.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(x1 -> {

                }, e -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());

    }

    @Override
    public void onResumeAnalysis(Fragment fragment) {
        // onPageStart and onPageEnd are keyed by the fragment class name, so the pause call pairs
        // with the resume call of the same fragment.
        MobclickAgent.onPageStart(fragment.getClass().getName());
    }

    @Override
    public void onPauseAnalysis(Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
    }


    @Override
    public boolean compressAudio(String srcPath, String dstPath) {
        return false;
    }

    @Override
    public boolean compressVideo(String src, String dst) {
        // Reads duration, bitrate, size and rotation; a missing metadata value makes parsing
        // throw, which leaves the method after the retriever is released in the finally block.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long duration;
        long srcAudioRate;
        int width;
        int height;
        int rotation;
        try {
            mediaMetadataRetriever.setDataSource(src);
            duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            String rate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            // The reported bitrate divided by 8 is the value compared with MAX_COMPRESS_KBPS
            // below.
            srcAudioRate = Long.parseLong(rate) / 8;
            width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
        // For 90 or 270 degree rotation, width and height are swapped so the orientation check
        // uses the displayed shape.
        if (rotation % 180 == 90) {
            int temp = width;
            //noinspection SuspiciousNameCombination
            width = height;
            height = temp;
        }
        int kbps = MAX_COMPRESS_KBPS;
        if (srcAudioRate > MAX_COMPRESS_KBPS) {
            // estimated output size in KB (rate in KB/s, duration in ms)
            if (MIN_COMPRESS_KBPS / 8 * duration * 0.001 > MAX_UPLOAD_SIZE) {
                return false;
            }
            if (duration * (MAX_COMPRESS_KBPS / 8) * 0.001 > MAX_UPLOAD_SIZE) {
                kbps = MIN_COMPRESS_KBPS;
            }
        }
        String size;
        // Landscape output is scaled to 960 wide, portrait or square output to 960 high; -1 lets
        // ffmpeg keep the aspect ratio.
        if(width> height) {
            size = "scale=" + 960 + ":-1";
        }else {
            size = "scale=-1:" + 960;
        }

        String kbpsString = kbps + "k";
        Configuration.timeline(rotation + "," + size + "," + width + "," + height);
        // H.264 video at the chosen bitrate, also used as the buffer size, with AAC audio at 128k
        // and the ultrafast preset; -y overwrites dst.
        String[] cmd = new String[]{"ffmpeg", "-i", src, "-y"
                , "-c:v", "libx264", "-c:a", "aac"
                , "-vf", size
                , "-preset", "ultrafast"
                , "-b:v", kbpsString
                , "-bufsize", kbpsString
                , "-b:a", AUDIO_COMPRESS_KBPS
                , dst};
        Configuration.timeline("ffmpeg run ");
        int ret = FFmpegNativeBridge.runCommand(cmd);
        Configuration.timeline("ffmpeg result " + ret);
        // Only a zero result from the native ffmpeg run counts as success.
        return ret == 0;
    }

    @Override
    public void openFeedbackActivity() {

    }

    @Override
    public void openWeChatSubscription(Context context, String subscriptionId) {

        // Recreates and registers the WeChat API, replacing any earlier iwxapi, then asks WeChat
        // to open the profile of the given account id.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        JumpToBizProfile.Req req = new JumpToBizProfile.Req();
        req.toUserName = subscriptionId;
        req.profileType = JumpToBizProfile.JUMP_TO_NORMAL_BIZ_PROFILE;
        iwxapi.sendReq(req);

    }


}
