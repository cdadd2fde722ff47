/*
 * Walks every chat route through RouteManager and checks that each lands in ChatActivity with its
 * fragment shown. It first routes to startLive while logged out and expects the login fragment.
 * Then it logs in, registers a second IM user, and builds the apply message and live room that
 * some routes carry. opens() drains earlier started activities, navigates and checks the intent,
 * then builds the activity through setup. After checking that the tagged fragment is visible and
 * the activity is not finishing, it takes the activity down so the next route starts alone.
 */
package com.mivanix.mall.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.config.Configuration;
import com.mivanix.mall.im.domain.VerificationMessage;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.UpdateRemarkFragment;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment;
import com.mivanix.mall.im.ui.detail.ChatDetailFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment;
import com.mivanix.mall.im.ui.living.LivePresetFragment;
import com.mivanix.mall.im.ui.search.ApplyWayFragment;
import com.mivanix.mall.im.ui.search.SearchLefUserFragment;
import com.mivanix.mall.im.ui.search.SendApplyFragment;
import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment;
import com.mivanix.mall.im.ui.tribe.TribeListFragment;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.ApplyMessage;
import com.mivanix.mall.vo.common.LiveRoom;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.MallServer;
import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;

/** Every chat route opens its screen for a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** Logs in with a fresh phone as a user does; returns the member's IM username. */
    private static String logIn() throws Exception {
        // Logs out of IM first, so the getMyInfo check reflects this login and not an earlier one.
        JMessageClient.logout();
        // "139" plus nanoTime modulo 10^8, zero-padded to eight digits: a nanoTime of 123456789012
        // gives "13956789012", a fresh number for each call in practice.
        AppRun.login(String.format("139%08d", System.nanoTime() % 100000000L));
        assertNotNull("IM login did not happen", JMessageClient.getMyInfo());
        return JMessageClient.getMyInfo().getUserName();
    }

    private static String otherImUser() {
        // The nanoTime suffix keeps the name apart from earlier registrations in the same run.
        String name = "other" + System.nanoTime();
        ImServer.register(name, "pw", "别人", null);
        return name;
    }

    /** Opens the route as the app does and checks its screen shows and stays. */
    private static void opens(PageSession route, String name, Class<? extends Fragment> screen) throws Exception {
        // Empties the queue of started activities, so the intent awaited next comes from this
        // navigation.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        route.navigation();
        Intent intent = AppRun.awaitStarted();
        assertNotNull(name, intent);
        assertEquals(name, ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The "fragment" extra must equal the route's name, which is also the tag the fragment is
        // looked up by.
        assertEquals(name, name, intent.getStringExtra("fragment"));
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ChatActivity activity = controller.get();
        AppRun.idle(20);
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(name);
        assertTrue(name + " shows " + shown, screen.isInstance(shown) && shown.isVisible());
        assertFalse(name + " finished", activity.isFinishing());
        // Stops and destroys the activity, so its fragments are gone before the next route opens.
        controller.pause().stop().destroy();
    }

    private static PageSession chat(String name) {
        return RouteManager.getInstance().build("chat", name);
    }

    @Test
    public void everyChatRouteOpensItsScreen() throws Exception {
        AppRun.start();
        chat("startLive").navigation();
        // Before login, the startLive route sends the user to the login fragment.
        assertEquals("login", AppRun.awaitStarted().getStringExtra("fragment"));

        String me = logIn();
        String other = otherImUser();
        // A request from the logged-in member to the other user, which the sendApply route
        // carries.
        ApplyMessage apply = new ApplyMessage();
        apply.fromUserId = me;
        apply.fromNickname = "我";
        apply.toUserId = other;
        LiveRoom room = new LiveRoom();
        room.id = "t-im";
        room.imChatroomId = "4242";
        room.pushUrl = "rtmp://127.0.0.1/live/t-im";
        room.status = 1;

        opens(chat("contact"), "contact", ContactTabFragment.class);
        opens(chat("conversation"), "conversation", ConversationListFragment.class);
        opens(chat("searchFriend"), "searchFriend", SearchLefUserFragment.class);
        opens(chat("applyWay"), "applyWay", ApplyWayFragment.class);
        opens(chat("friendConversation"), "friendConversation", FriendConversationFragment.class);
        opens(chat("sendApply").putParcelable("applyMessage", apply), "sendApply", SendApplyFragment.class);
        opens(chat("applyDetail").putParcelable("message", new VerificationMessage(VerificationMessage.WAITING,
                other, "别人", "加个好友", null, Configuration.JPUSH_APP_KEY)), "applyDetail", ApplyDetailFragment.class);
        opens(chat("chooseMember"), "chooseMember", ChooseMemberFragment.class);
        opens(chat("tribeList"), "tribeList", TribeListFragment.class);
        opens(chat("updateRemark").putString("username", other).putString("nickname", "别人"),
                "updateRemark", UpdateRemarkFragment.class);
        opens(chat("chatDetail"), "chatDetail", ChatDetailFragment.class);
        opens(chat("guestStreaming").putString("notifyWithRoomId", "l1"), "guestStreaming", GuestStreamingFragment.class);
        opens(chat("createStreaming").putParcelable("room", room), "createStreaming", CreateStreamingFragment.class);
        // Opened again after login, startLive must now show LivePresetFragment.
        opens(chat("startLive"), "startLive", LivePresetFragment.class);
    }
}
