/*
 * Runs the app end to end under Robolectric against the MallServer backend, which is started once
 * per class. Each test enters through AppRun.start, which builds SplashActivity and follows its
 * started intent into MainActivity. Three helpers read what is on screen: shows searches the view
 * tree for exact text, tab finds a tab's fragment by its tag, and orangeIcons reads each tab
 * icon's selected state. The tests check the stored token and home feed, tab switching, deep-link
 * routing, and the logout that follows when the same phone signs in through a second HTTP client.
 */
package com.mivanix.mall.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.personal.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.MallServer;
import jiguang.chat.activity.fragment.JPushConversationListFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The start as a user makes it: the host (Robolectric) creates AppApplication with the backend and
 * IM stand-ins running, launches SplashActivity and follows to MainActivity. The README's start
 * command runs this class; it saves the main screen to target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * MallServer must be running before AppRun creates the application, since the application is
     * created pointing at it. Later calls in the tests are used only for their return value, the
     * base URL, which the first test asserts equals Configuration.HOST.
     */
    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /**
     * Depth-first search that returns true as soon as any TextView holds exactly this text.
     * contentEquals compares characters, so styled text still matches. Non-group views and empty
     * groups give false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Main's tabs are added under the tag "lef:nav:" plus their position, so position 1 looks up
     * "lef:nav:1".
     */
    static Fragment tab(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("lef:nav:" + position);
    }

    /** The tabs whose icon shows its selected (orange) image. */
    static java.util.List<Integer> orangeIcons(ViewGroup tabs) {
        // Collects tab indexes in child order, so at launch, with the home tab on, the list is
        // [1].
        java.util.List<Integer> orange = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            int[] state = ((android.widget.ImageView) tabs.getChildAt(i).findViewById(R.id.icon)).getDrawable().getState();
            // An icon counts as selected when its drawable's current state set contains
            // state_selected.
            if (java.util.Arrays.stream(state).anyMatch(s -> s == android.R.attr.state_selected)) orange.add(i);
        }
        return orange;
    }

    @Test
    public void splashGetsTokenThenMainShowsTheMall() throws Exception {
        assertEquals(MallServer.start(), Configuration.HOST);
        MainActivity main = AppRun.start();
        // A non-null accessToken in the "lef" preferences shows the splash fetched its token
        // before Main opened.
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("lef", Context.MODE_PRIVATE)
                .getString("accessToken", null));
        // Home sits at position 1, not 0.
        assertTrue(tab(main, 1) instanceof HomeFragment);
        // Extra idle rounds give the feed request time to return and bind before the view tree is
        // searched.
        AppRun.idle(50);
        assertTrue("the home feed shows the stand-in's commodities",
                shows(main.getWindow().getDecorView(), "赣南脐橙 5kg"));
        // The PNG is written under the working directory's target folder.
        AppRun.screenshot(main, "start-main.png");
    }

    @Test
    public void tabsShowDiscoveryMessagesAndMe() throws Exception {
        MainActivity main = AppRun.start();
        ViewGroup tabs = main.findViewById(R.id.navigation);
        // Only the home tab is selected at start, and clicking tab 0 moves the selection there
        // alone.
        assertEquals(java.util.Arrays.asList(1), orangeIcons(tabs));
        tabs.getChildAt(0).performClick();
        assertEquals(java.util.Arrays.asList(0), orangeIcons(tabs));
        // After clicking 2 and then 3, only tab 3 is selected. Each visited tab's fragment is
        // still found by its tag afterwards, but only tab 3's fragment is visible.
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(3).performClick();
        AppRun.idle(20);
        assertEquals(java.util.Arrays.asList(3), orangeIcons(tabs));
        assertTrue(tab(main, 0) instanceof DiscoveryFragment);
        assertTrue(tab(main, 2) instanceof JPushConversationListFragment);
        assertTrue(tab(main, 3) instanceof UserFragment);
        assertTrue(tab(main, 3).isVisible());
        assertFalse(tab(main, 1).isVisible());
    }

    @Test
    public void deepLinksOpenTheirScreens() throws Exception {
        AppRun.start();
        // interceptWebUrl returns true for the lef links it routes and starts an activity for
        // each. Every started intent is taken before the next link is sent, so the checks read
        // each link's own intent.
        assertTrue(RouteManager.interceptWebUrl("lef://product?id=1001"));
        Intent product = AppRun.awaitStarted();
        assertEquals("com.mivanix.mall.commodity.CommodityActivity", product.getComponent().getClassName());
        assertEquals("detail", product.getStringExtra("fragment"));
        assertEquals("1001", product.getStringExtra("spuId"));

        assertTrue(RouteManager.interceptWebUrl("lef://note?id=7"));
        Intent note = AppRun.awaitStarted();
        assertEquals("com.mivanix.mall.user.UserActivity", note.getComponent().getClassName());
        assertEquals("postDetail", note.getStringExtra("fragment"));

        // The webview link carries a full URL as its query value, and OneShotActivity receives it
        // unchanged as the url extra.
        assertTrue(RouteManager.interceptWebUrl("lef://webview?url=" + MallServer.start() + "share/x"));
        OneShotActivity page = AppRun.open(AppRun.awaitStarted());
        assertEquals(MallServer.start() + "share/x", page.getIntent().getStringExtra("url"));
        assertNull("no empty title over the page", page.findViewById(R.id.title));

        // A plain https link is not routed, so the call returns false.
        assertFalse(RouteManager.interceptWebUrl("https://example.org/x"));
    }

    @Test
    public void signedInElsewhereLogsOutToLogin() throws Exception {
        AppRun.start();
        AppRun.login("13900000091");
        assertTrue(AccountRepository.isHasAuthentic());

        // the same member signs in on another device
        OkHttpClient other = new OkHttpClient();
        // A second OkHttpClient repeats the app's login as another device would: it takes a fresh
        // access token, asks for an SMS code for the same phone, then logs in with the code read
        // from MallServer.
        String token = new com.google.gson.JsonParser().parse(other.newCall(new Request.Builder()
                .url(MallServer.start() + "token/access_token").post(new FormBody.Builder().build()).build())
                .execute().body().string()).getAsJsonObject().getAsJsonObject("data").get("accessToken").getAsString();
        other.newCall(new Request.Builder().url(MallServer.start() + "ot/send_verification_code")
                .post(new FormBody.Builder().add("accessToken", token).add("target", "13900000091").build()).build()).execute();
        other.newCall(new Request.Builder().url(MallServer.start() + "member/login")
                .post(new FormBody.Builder().add("accessToken", token).add("loginAccount", "13900000091")
                        .add("code", MallServer.smsCode("13900000091")).build()).build()).execute();

        // Opening the account screen makes the app reach the backend with its old session. The
        // next started intent is MainActivity with fragment login, and the repository no longer
        // reports the account as authenticated.
        RouteManager.getInstance().build("user", "account").navigation();
        AppRun.open(AppRun.awaitStarted());
        Intent back = AppRun.awaitStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("login", back.getStringExtra("fragment"));
        assertFalse(AccountRepository.isHasAuthentic());
    }
}
