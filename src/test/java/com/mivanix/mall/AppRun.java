package com.mivanix.mall;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.route.RouteManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.MallServer;

/**
 * Drives the app as a user does, with Robolectric as the host: start, follow started activities,
 * log in with the SMS code the backend stand-in sent. Call MallServer.start() in @BeforeClass, so
 * that the application is created pointing at it.
 */
public final class AppRun {
    private AppRun() {
    }

    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The next activity anything started, waited for (bounded). */
    public static Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            idle(1);
        }
        return null;
    }

    /** Creates, starts and resumes the activity the intent names, as the host would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        assertNotNull("nothing was started", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(5);
        return activity;
    }

    /** Launcher to the main screen: the splash fetches the anonymous token, then opens Main. */
    public static MainActivity start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = open(awaitStarted());
        idle(50);
        return main;
    }

    /** Logs in on the login screen with the code the backend stand-in sends to that phone. */
    public static void login(String phone) throws Exception {
        RouteManager.getInstance().build("user", "login").navigation();
        Activity login = open(awaitStarted());
        ((TextView) login.findViewById(com.mivanix.mall.user.R.id.phone_input)).setText(phone);
        login.findViewById(com.mivanix.mall.user.R.id.acquire_code).performClick();
        for (int i = 0; i < 250 && MallServer.smsCode(phone) == null; i++) idle(1);
        ((TextView) login.findViewById(com.mivanix.mall.user.R.id.msg_input)).setText(MallServer.smsCode(phone));
        login.findViewById(com.mivanix.mall.user.R.id.login).performClick();
        for (int i = 0; i < 250 && !login.isFinishing(); i++) idle(1);
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
