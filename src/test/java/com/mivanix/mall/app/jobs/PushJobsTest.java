/*
 * Drives Umeng push delivery without the SDK's network side. push builds the JSON message the SDK
 * would pass on and waits for the application to store its push service class with PushAgent. It
 * then sets that service up through Robolectric, calls onMessage, and reads notification 755 from
 * the shadow NotificationManager. The tests tap that notification's content intent and follow the
 * started activities. They also check Custom, which turns a payload's open link into an intent
 * only for lef live links.
 */
package com.mivanix.mall.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.app.platform.Custom;
import com.mivanix.mall.app.platform.CustomUmengIntentService;
import com.umeng.message.PushAgent;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.MallServer;

/** Umeng push set up at start; a push message posts a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** The push SDK hands a message to the registered service; returns the notification it posted. */
    static Notification push(String custom) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The body always has a title and text. A null custom leaves the custom key out entirely.
        JSONObject body = new JSONObject().put("title", "山野好物").put("text", "新品上架");
        if (custom != null) body.put("custom", custom);
        JSONObject message = new JSONObject().put("msg_id", "u1").put("display_type", "custom").put("body", body);
        // An empty class name means the app has not yet stored its push service. The loop checks
        // up to 250 times, idling one round after each empty result.
        String handler = "";
        for (int i = 0; i < 250 && handler.isEmpty(); i++, AppRun.idle(1)) {
            handler = PushAgent.getInstance(app).getPushIntentServiceClass(); // stored off the main thread
        }
        // The stored class is loaded by name and cast to CustomUmengIntentService, so any other
        // registered class fails here.
        CustomUmengIntentService service = (CustomUmengIntentService)
                Robolectric.setupService(Class.forName(handler).asSubclass(android.app.Service.class));
        service.onMessage(app, new Intent().putExtra("body", message.toString()));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(755);
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensTheSplash() throws Exception {
        AppRun.start();
        Notification notification = push(null);
        assertEquals("山野好物", shadowOf(notification).getContentTitle().toString());
        // The notification must be posted on channel "2".
        assertEquals("2", notification.getChannelId());
        // Sending the content intent starts SplashActivity, and opening that splash leads on to
        // MainActivity, as at launch.
        notification.contentIntent.send();
        Intent tap = AppRun.awaitStarted();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        AppRun.open(tap);
        assertEquals(MainActivity.class.getName(), AppRun.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void livePushOpensTheLiveRoom() throws Exception {
        AppRun.start();
        // A custom payload whose open value is a live link routes the tap to ChatActivity's
        // guestStreaming fragment, with the room id taken from the link's id parameter.
        push("{\"open\":\"lef://live?id=l1\"}").contentIntent.send();
        Intent tap = AppRun.awaitStarted();
        assertEquals("com.mivanix.mall.im.ChatActivity", tap.getComponent().getClassName());
        assertEquals("guestStreaming", tap.getStringExtra("fragment"));
        assertEquals("l1", tap.getStringExtra("notifyWithRoomId"));
        AppRun.open(tap);
    }

    @Test
    public void customRoutesOnlyLiveLinks() throws Exception {
        // Custom yields null for a lef link that is not a live link, and for a live path under
        // another scheme. A live intent carries FLAG_ACTIVITY_NEW_TASK, which lets it start from
        // outside an activity. A payload without open makes the constructor throw JSONException.
        assertNull(new Custom(new JSONObject().put("open", "lef://product?id=p1")).getIntent());
        assertNull(new Custom(new JSONObject().put("open", "https://example.org/live?id=l1")).getIntent());
        Intent live = new Custom(new JSONObject().put("open", "lef://live?id=l2")).getIntent();
        assertEquals("l2", live.getStringExtra("notifyWithRoomId"));
        assertTrue((live.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        try {
            new Custom(new JSONObject().put("url", "lef://live?id=l2"));
            throw new AssertionError("a payload without open is refused");
        } catch (JSONException expected) {
        }
    }
}
