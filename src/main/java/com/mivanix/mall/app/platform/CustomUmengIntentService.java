/*
 * Receives push messages from the Umeng SDK and posts each as a local notification. onMessage
 * parses the raw "body" JSON into a UMessage and passes it to createNotification. By default the
 * notification opens the splash screen with the push sound. When the message's custom field maps
 * through Custom to a live-room intent, that intent and the stream sound are used instead.
 */
package com.mivanix.mall.app.platform;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivanix.mall.app.R;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class CustomUmengIntentService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        // Any failure while reading or parsing the body is caught here, so a malformed message
        // posts no notification and does not end the service.
        try {
            Bundle bundle = intent.getExtras();
            String message = bundle.getString("body");
            JSONObject body = new JSONObject(message);
            UMessage msg = new UMessage(body);
            createNotification(context, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createNotification(Context mContext, UMessage msg) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(mContext);
        // The launcher icon is looked up by name at runtime rather than through R.
        int icon = mContext.getResources().getIdentifier("ic_launcher", "mipmap", mContext.getPackageName());
        if (icon > -1) {
            builder.setSmallIcon(icon);
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName("com.mivanix.mall.app", "com.mivanix.mall.app.SplashActivity");
        int sound = R.raw.push_sound;
        // A custom payload that fails to parse, or that Custom maps to null, leaves the splash
        // intent and push sound in place.
        if (!TextUtils.isEmpty(msg.custom)) {
            try {
                JSONObject custom = new JSONObject(msg.custom);
                Intent next = new Custom(custom).getIntent();
                if (next != null) {
                    next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sound = R.raw.stream_sound;
                    intent = next;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Request code 17 with FLAG_UPDATE_CURRENT makes a matching earlier pending intent take
        // the new extras, and FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 17, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        String pkg = mContext.getPackageName();
        Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + pkg + "/" + sound);
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (sound == -1) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        // From Android O the sound is attached to channel "2" with high importance; older versions
        // take it directly from the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            NotificationChannel mChannel = new NotificationChannel("2", "umeng", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(alarmSound, audioAttributes);
            mNotificationManager.createNotificationChannel(mChannel);
            builder.setChannelId("2");
        } else {
            builder.setSound(alarmSound);
        }
        // The fixed id 755 makes each new push replace the one this method showed before, rather
        // than stacking.
        mNotificationManager.notify(755, builder.build());
    }
}
