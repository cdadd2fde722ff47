/*
 * Downloads a file from the URL in the start intent into the app's files/download folder, shows
 * its progress in one notification, then opens the file with the package-archive MIME type.
 * onStartCommand builds the target path and rejects names that resolve outside the folder. It then
 * starts a streamed Retrofit download on the io scheduler that writes the body to the file. Each
 * state change goes through sendCmd to uiHandler, which rebuilds the notification under one id, so
 * each replaces the last. The url, name and mimeType fields from the latest start are reused by
 * the failure notification's retry intent.
 */
package com.mivanix.mall.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.mivanix.mall.common.R;
import com.mivanix.mall.config.Configuration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class DownloadService extends Service implements FileDownloadProgressListener {
    private String url;
    private String name;
    private String mimeType;
    /**
     * Set in onCreate, which runs before any start command, so the handler has it whenever a
     * message arrives.
     */
    NotificationManager manager;
    public static final int DOWNLOAD_NOTIFY_ID = 100;
    /**
     * Message codes for uiHandler. COMPLETE shares the value 100 with the notification id. FAIL is
     * also passed as arg1 where arg1 is not read.
     */
    private static final int START = 0;
    private static final int PROGRESS = 1;
    private static final int COMPLETE = DOWNLOAD_NOTIFY_ID;
    private static final int FAIL = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped. The base return value allows a sticky restart after the
        // service is killed, and such a restart can deliver a null intent.
        if (intent != null) {
            url = intent.getStringExtra("url");
            name = intent.getStringExtra("name");
            mimeType = intent.getStringExtra("mimeType");
            // The app's own files folder, which no other app can write to before the install.
            File directory = new File(getFilesDir(), "download");
            if (!directory.exists())
                directory.mkdir();

            // Example: name "mall" and mimeType "apk" give files/download/mall.apk. A null name
            // gives "null.apk".
            File file = new File(directory, name + "." + mimeType);
            // A name such as "../x" resolves outside the folder, so the start ends with no
            // download and no notification.
            if (!isInsideDirectory(directory, file))
                return super.onStartCommand(intent, flags, startId);

            // validateApk returns false, so every start goes on to download and overwrites any
            // file already at this path.
            if (validateApk(file))
                return super.onStartCommand(intent, flags, startId);

            // The interceptor is given this service, whose onProgress turns each reported value
            // into a PROGRESS message.
            DownloadInterceptor interceptor = new DownloadInterceptor(this);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            // Retrofit's builder needs a base URL; an absolute @Url argument to download replaces
            // it.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Configuration.HOST).client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();


            // With an empty or null url, nothing is requested and no notification is shown, though
            // the folder was already created.
            if (!TextUtils.isEmpty(url)) {
                // The ongoing, indeterminate notification goes up before the request is sent.
                sendCmd(START, FAIL);
                retrofit.create(FileService.class)
                        .download(url)
                        .flatMap(responseBody -> {
                            try { //将下载内容写入文件后返回该文件
                                try (InputStream in = responseBody.byteStream();
                                     FileOutputStream out = new FileOutputStream(file)) {
                                    byte[] buff = new byte[1024];
                                    int len = 0;
                                    while ((len = in.read(buff)) != -1) {
                                        out.write(buff, 0, len);
                                    }
                                    in.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    throw e;
                                }
                                return Observable.just(file);
                            } catch (Exception e) {
                                throw e;
                            }
                        })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((File f) -> {
                    Message msg = uiHandler.obtainMessage();
                    msg.what = COMPLETE;
                    msg.obj = f.getPath();
                    uiHandler.sendMessage(msg);
                    installApp(this, f);
                }, e -> {
                    // Any error, from the request or the copy, shows the notification whose tap
                    // retries.
                    sendCmd(FAIL, FAIL);
                    e.printStackTrace();
                });
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    Handler uiHandler;

    {
        // Built during construction, so the no-argument Handler takes the looper of the thread
        // creating the service, which is the main thread for a system-created service.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A fresh builder per message, so each case sets everything it shows; notify under
                // one id replaces the earlier notification.
                Notification.Builder b = new Notification.Builder(DownloadService.this);
                b.setSmallIcon(R.mipmap.ic_launcher);
                switch (msg.what) {
                    case START:
                        b.setContentTitle("开始下载")
                                .setProgress(100, 0, true)
                                .setAutoCancel(false)
                                .setOngoing(true);
                        break;

                    case PROGRESS:
                        // arg1 is read on a 0 to 100 scale; for example, 45 fills 45 percent of
                        // the bar.
                        int progress = msg.arg1;
                        b.setContentTitle("正在下载")
                                .setProgress(100, progress, false)
                                .setAutoCancel(false)
                                .setOngoing(true);
                        break;

                    case COMPLETE:
                        Intent broadcastIntent = new Intent(DownloadService.this, InstallReceiver.class);
                        broadcastIntent.putExtra("apkFilePath", (String) msg.obj);
                        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent
                        // and replaces its extras with the latest path.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(DownloadService.this, DOWNLOAD_NOTIFY_ID, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        b.setContentTitle("下载完成")
                                .setOngoing(false)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true);
                        break;

                    case FAIL:
                        // Tapping restarts this service with the same extras, which runs the whole
                        // download again.
                        Intent downloadIntent = new Intent(DownloadService.this, DownloadService.class);
                        downloadIntent.putExtra("url", url);
                        downloadIntent.putExtra("mimeType", mimeType);
                        downloadIntent.putExtra("name", name);
                        PendingIntent downloadPendingIntent = PendingIntent.getService(DownloadService.this, DOWNLOAD_NOTIFY_ID, downloadIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        b.setContentTitle("下载失败")
                                .setOngoing(false)
                                .setContentIntent(downloadPendingIntent)
                                .setAutoCancel(true);
                        break;
                }
                // On API 26 and above the notification is posted to channel "1", which is created
                // before every notify.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel("1",
                            "downChannel", NotificationManager.IMPORTANCE_DEFAULT);
                    manager.createNotificationChannel(channel);
                    b.setChannelId("1");
                }
                manager.notify(DOWNLOAD_NOTIFY_ID, b.build());
            }
        };
    }

    @Override
    public void onProgress(int progress) {
        // Whatever thread calls this, sendCmd hands the update to uiHandler's thread.
        sendCmd(PROGRESS, progress);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is set in both branches because a non-activity context, such as this
     * service, needs it to start an activity.
     */
    public static void installApp(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) { //Android 7 读取不了file
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws IllegalArgumentException unless the file lies under a path
            // configured for the provider with this authority.
            Uri contentUri = FileProvider.getUriForFile(context, "com.mivanix.mall.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // The installer reads the file itself: others may pass the folder and read, not write.
            file.getParentFile().setExecutable(true, false);
            file.setReadable(true, false);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Compares canonical paths, which resolve "..", with a separator added to the base. For
     * example, base /x/download accepts /x/download/a.apk but rejects /x/download2/a.apk. A path
     * that cannot be resolved counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts the command instead of building the notification directly, so all notification work
     * runs on the handler's thread; arg1 is read only for PROGRESS.
     */
    private void sendCmd(int cmd, int progress) {
        Message msg = uiHandler.obtainMessage();
        msg.what = cmd;
        msg.arg1 = progress;
        uiHandler.sendMessage(msg);
    }

    /**
     * 目前不校验已下载的文件，总是重新下载
     */
    private boolean validateApk(File file) {
        return false;
    }

}
