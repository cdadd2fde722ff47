/*
 * Sets up the Umeng analytics and push SDKs at app start. onCreate reads the app key and push
 * secret from manifest meta-data and initializes the SDK with them. It then sets the analytics
 * options, registers for push, and routes incoming messages to CustomUmengIntentService. The
 * static createNotification is separate: it posts a local notification that opens the
 * live-streaming chat screen with a sound chosen by the caller.
 */
package com.mivanix.mall.app.platform;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 友盟基础服务，如统计，推送
 */
public class UmengPlatform implements Platform {

    /**
     * Channel label passed to UMConfigure.init.
     */
    private final String channel = "android";
    /**
     * Filled from the UMENG_KEY meta-data entry; stays null if the package lookup fails, and init
     * still runs with it.
     */
    private String appkey;
    /**
     * Filled from the UMENG_SECRET meta-data entry, with the same null case as appkey.
     */
    private String pushSecret;
    private final String TAG = "umengPush";

    public UmengPlatform() {
    }

    @Override
    public void onCreate(Application application) {
        PackageManager pm = application.getPackageManager();
        ApplicationInfo appInfo;
        try {
            // The meta-data bundle is returned only when GET_META_DATA is requested.
            appInfo = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            appkey = appInfo.metaData.getString("UMENG_KEY");
            pushSecret = appInfo.metaData.getString("UMENG_SECRET");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // pre init
        UMConfigure.init(application, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        // These analytics options are set after init: uncaught exceptions are reported, automatic
        // activity duration tracking is off, encryption is off, and the normal scenario type is
        // used.
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.openActivityDurationTrack(false);
        UMConfigure.setEncryptEnabled(false);
        MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);


        // Registration completes asynchronously. The callback only logs the device token or the
        // error, so the token is not kept here. The service class set afterwards is what turns
        // pushes into notifications.
        PushAgent push = PushAgent.getInstance(application);
        push.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.d(TAG, "deviceToken:" + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d(TAG, "push onFailure:" + errorCode + errorMsg);
            }
        });
        /**使用SDK自定义消息处理类*/
        push.setPushIntentServiceClass(CustomUmengIntentService.class);
    }


    /**
     * Unlike the service's version, this one always opens the chat screen for one fixed room under
     * a fixed title. The sound is the raw resource id passed in, for example R.raw.stream_sound.
     */
    public static void createNotification(Context context, String text, int sound) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        int icon = context.getResources().getIdentifier("ic_launcher", "mipmap", context.getPackageName());
        if (icon > -1) {
            builder.setSmallIcon(icon);
        }

        Intent intent = new Intent();//通过bundle给fragment传递参数
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName("com.mivanix.mall.app", "com.mivanix.mall.im.ChatActivity");
        Bundle b = new Bundle();
        b.putString("fragment", "guestStreaming");
        String room = "901343314207898138";
        b.putString("notifyWithRoomId", room);
        intent.putExtras(b);


        PendingIntent contentIntent = PendingIntent.getActivity(context, 17, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String pkg = context.getPackageName();
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + pkg + "/" + sound);
        builder.setContentTitle("乐活e族")
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND);
        // On Android O and later, channel "2" carries the sound, the same channel id the push
        // service uses. Below O the defaults are cleared so that the custom sound replaces the
        // DEFAULT_SOUND set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            NotificationChannel mChannel = new NotificationChannel("2", "umeng", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(alarmSound, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId("2");
        } else {
            builder.setDefaults(0);
            builder.setSound(alarmSound);
        }
        // Id 100 differs from the service's 755, so the two notifications can appear side by side.
        notificationManager.notify(100, builder.build());
    }
}
