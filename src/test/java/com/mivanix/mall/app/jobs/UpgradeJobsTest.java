/*
 * Drives the upgrade path end to end: log in, open the settings screen, tap the version check,
 * accept the offered version, run DownloadService by hand, follow its notification through to the
 * install intent, then replay a tap on that notification. Two shadows carry the results. The
 * application's shadow records started services and activities, and the notification manager's
 * shadow holds the single notification posted under DownloadService.DOWNLOAD_NOTIFY_ID. Steps must
 * run in order: permission and external storage are set before the check is tapped, and onCreate
 * precedes onStartCommand.
 */
package com.mivanix.mall.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.R;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.service.DownloadService;
import com.mivanix.mall.service.InstallReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.MallServer;

/** The upgrade check offers the newer version; DownloadService fetches it with progress; install. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpgradeJobsTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test in the class; every request the app makes during the test
        // relies on it.
        MallServer.start();
    }

    /**
     * Looks up the one notification DownloadService posts under its fixed id and returns null
     * while nothing has been posted, which the progress loop checks for.
     */
    static Notification download() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(DownloadService.DOWNLOAD_NOTIFY_ID);
    }

    @Test
    public void upgradeCheckDownloadsTheNewerApkWithProgressThenInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.start();
        AppRun.login("13912180101");
        RouteManager.getInstance().build("user", "setting").navigation();
        Activity setting = AppRun.open(AppRun.awaitStarted());
        // The write permission is granted and both external storage directories point at a fresh
        // temp dir before the check is tapped, so any download written to shared storage would
        // land under `storage`, where the assertFalse below looks for it.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        java.nio.file.Path storage = Files.createTempDirectory("sdcard"); // the device's shared storage
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        setting.findViewById(R.id.check_version_btn).performClick();
        AppRun.idle(20);
        // The latest dialog is the upgrade offer; its title must name 2.0.0, and its positive
        // button must start DownloadService, whose intent is read next.
        MaterialDialog offer = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本2.0.0", offer.getTitleView().getText().toString());
        offer.getActionButton(DialogAction.POSITIVE).performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // buildService only constructs the service; the lifecycle calls are made explicitly below,
        // with startId 1.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).get();
        service.onCreate(); // as the host does, without running the main thread in between
        service.onStartCommand(start, 0, 1);
        File apk = new File(app.getFilesDir(), "download/lef2.0.0.apk"); // where no other app can swap it
        assertFalse(new File(storage.toFile(), "download").exists());
        // Polls at most 250 times, 20 ms apart (about 5 s), until the file exists with 12 bytes,
        // the UTF-8 length of the content asserted later, then sleeps a further 200 ms before the
        // main looper is stepped.
        for (int i = 0; i < 250 && !(apk.isFile() && apk.length() == 12); i++) Thread.sleep(20);
        Thread.sleep(200);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 250; i++) { // one main-thread message at a time, to see each notification
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(20);
            Notification n = download();
            // Each snapshot becomes "title:progress". A snapshot equal to the previous one is
            // dropped, so repeated polls of 正在下载:100 are recorded once and the list holds only
            // changes.
            String line = n == null ? null : shadowOf(n).getContentTitle() + ":" + n.extras.getInt(Notification.EXTRA_PROGRESS);
            if (line != null && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(line))) shown.add(line);
            if (line != null && line.startsWith("下载完成")) break;
        }
        // Three states, in this order: start at 0, downloading at 100, and done with progress back
        // at 0.
        assertEquals("[开始下载:0, 正在下载:100, 下载完成:0]", shown.toString());
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // The first installer intent is an ACTION_VIEW for the APK MIME type; its data URI is kept
        // so the notification tap can be compared against it.
        Intent installer = AppRun.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // Sending the content intent and then reading its saved intent shows that the notification
        // tap targets InstallReceiver.
        download().contentIntent.send();
        AppRun.idle(5);
        Intent tapped = shadowOf(download().contentIntent).getSavedIntent();
        assertEquals(InstallReceiver.class.getName(), tapped.getComponent().getClassName());
        // onReceive is invoked by hand with the saved intent. It must start an installer with the
        // same data URI as before, served through the app's FileProvider authority.
        new InstallReceiver().onReceive(app, tapped);
        Intent again = AppRun.awaitStarted();
        assertEquals(installer.getData(), again.getData());
        assertTrue(again.getData().toString().startsWith("content://com.mivanix.mall.fileprovider/"));
    }
}
