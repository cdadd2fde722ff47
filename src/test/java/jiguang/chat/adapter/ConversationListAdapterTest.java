package jiguang.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivanix.mall.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

@RunWith(RobolectricTestRunner.class)
public class ConversationListAdapterTest {

    private static void send(Conversation conv, String text) {
        JMessageClient.sendMessage(conv.createSendTextMessage(text));
    }

    /** Target usernames of the rows, top first. */
    private static List<String> rows(ConversationListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add(adapter.getItem(i).getTargetId());
        return rows;
    }

    /** Registers these users (prefixed to be fresh) and logs the first in; returns the names. */
    private static String[] users(String... names) {
        String p = "cla" + System.nanoTime() + "_";
        for (int i = 0; i < names.length; i++) ImServer.register(names[i] = p + names[i], "pw", null, null);
        int[] code = {-1};
        JMessageClient.login(names[0], "pw", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                code[0] = status;
            }
        });
        assertEquals(0, code[0]);
        return names;
    }

    /** A row as shown: its content and its unread badge (null when hidden). */
    private static List<String> row(ConversationListAdapter adapter, int position) {
        View v = adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        TextView unread = v.findViewById(R.id.jchat_conv_unread);
        return Arrays.asList(((TextView) v.findViewById(R.id.jchat_conv_content)).getText().toString(),
                unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : null);
    }

    @Test
    public void rowsShowUnreadBadgeMentionsAndDrafts() {
        String[] u = users("me", "a", "b");
        for (int i = 1; i <= 100; i++) ImServer.sendText(u[1], u[0], "m" + i);
        ImServer.sendText(u[2], u[0], "hi");
        Conversation ca = JMessageClient.getSingleConversation(u[1], null), cb = JMessageClient.getSingleConversation(u[2], null);
        ConversationListAdapter adapter = new ConversationListAdapter(
                Robolectric.buildActivity(android.app.Activity.class).get(), Arrays.asList(ca, cb), 0);
        assertEquals(Arrays.asList("hi", "1"), row(adapter, 0));
        assertEquals(Arrays.asList("m100", "99+"), row(adapter, 1));

        // a mention of me outranks one of everyone; opening the chat clears both
        adapter.putAtAllConv(cb, 0);
        assertEquals(Arrays.asList("[@所有人] hi", "1"), row(adapter, 0));
        adapter.putAtConv(cb, 0);
        assertEquals(Arrays.asList("[有人@我] hi", "1"), row(adapter, 0));
        adapter.clearAt(cb);
        assertEquals(Arrays.asList("hi", "1"), row(adapter, 0));

        // a draft replaces the last message; read messages hide the badge
        adapter.putDraftToMap(cb, "待发");
        ca.getAllMessage();
        assertEquals(Arrays.asList("[草稿] 待发", "1"), row(adapter, 0));
        assertEquals(Arrays.asList("m100", null), row(adapter, 1));
        JMessageClient.logout();
    }

    @Test
    public void draftsFirstThenLatestActivity() {
        String[] u = users("me", "a", "b", "c");
        String a = u[1], b = u[2], c = u[3];
        Conversation ca = Conversation.createSingleConversation(a, null);
        Conversation cb = Conversation.createSingleConversation(b, null);
        Conversation cc = Conversation.createSingleConversation(c, null);
        send(ca, "1");
        send(cc, "2");
        send(cb, "3");

        // Latest activity first, whatever order the rows come in.
        ConversationListAdapter adapter = new ConversationListAdapter(null, Arrays.asList(ca, cb, cc), 0);
        assertEquals(Arrays.asList(b, c, a), rows(adapter));

        // A draft puts its conversation above every other.
        adapter.putDraftToMap(ca, "unsent");
        adapter.sortConvList();
        assertEquals(Arrays.asList(a, b, c), rows(adapter));

        // Put on top: right below the drafts; a draft conversation stays at the very top.
        adapter.setTopConversation(cc);
        assertEquals(Arrays.asList(a, c, b), rows(adapter));
        adapter.setTopConversation(ca);
        assertEquals(Arrays.asList(a, c, b), rows(adapter));

        // Two drafts are ordered by activity; losing its draft moves b right below the other draft.
        adapter.putDraftToMap(cb, "also unsent");
        adapter.sortConvList();
        assertEquals(Arrays.asList(b, a, c), rows(adapter));
        adapter.delDraftFromMap(cb);
        assertEquals(Arrays.asList(a, b, c), rows(adapter));
        // Without a draft to drop, the row stays where it is.
        adapter.delDraftFromMap(cc);
        assertEquals(Arrays.asList(a, b, c), rows(adapter));

        // An empty draft is no draft; a new message makes c the latest.
        adapter.putDraftToMap(ca, "");
        send(cc, "4");
        adapter.sortConvList();
        assertEquals(Arrays.asList(c, b, a), rows(adapter));
        JMessageClient.logout();
    }
}
