/*
 * Checks two app-wide background behaviours. First, an IM password change made outside the app
 * signs the IM client out after the user has logged in and opened the messages tab. Second, Timber
 * error logs reach Android's log under the caller's class name, and an exception thrown on a
 * worker thread is printed to System.err without finishing the main screen.
 */
package com.mivanix.mall.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.ViewGroup;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.MallServer;
import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import timber.log.Timber;

/** IM login-state events, crash logging. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    @Test
    public void imPasswordChangedElsewhereLogsTheClientOut() throws Exception {
        MainActivity main = AppRun.start();
        // Logging in and then opening tab 2, the conversations tab, leaves the IM client with a
        // signed-in user that getMyInfo returns.
        AppRun.login("13912180201");
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(2).performClick();
        AppRun.idle(20);
        assertNotNull(JMessageClient.getMyInfo());
        // After the password is changed on ImServer for that user name, a few idle rounds are
        // enough for getMyInfo to become null.
        ImServer.changePassword(JMessageClient.getMyInfo().getUserName(), "changed-elsewhere");
        AppRun.idle(5);
        assertNull(JMessageClient.getMyInfo());
    }

    @Test
    public void crashTreeLogsAndKeepsAnUncaughtCrash() throws Exception {
        MainActivity main = AppRun.start();
        // Timber.e is called without a tag, so the test expects an ERROR entry tagged with the
        // calling class's simple name.
        Timber.e("checkout failed");
        assertTrue(ShadowLog.getLogsForTag(BackgroundJobsTest.class.getSimpleName()).stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.equals("checkout failed")));

        // System.err is swapped for an autoflushing buffer and restored in finally, so the
        // uncaught exception's trace can be read without the redirect carrying over into later
        // tests.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("worker crashed");
            });
            worker.start();
            // The join waits at most five seconds, so a stuck worker cannot hang the test.
            worker.join(5000);
        } finally {
            System.setErr(err);
        }
        assertTrue(printed.toString(), printed.toString().contains("java.lang.IllegalStateException: worker crashed"));
        // The crash on a plain worker thread leaves the main activity running.
        assertFalse(main.isFinishing());
    }
}
