package jiguang.chat.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void draftsFirstThenLatestActivity() {
        String p = "cla" + System.nanoTime() + "_";
        String me = p + "me", a = p + "a", b = p + "b", c = p + "c";
        for (String name : new String[]{me, a, b, c}) ImServer.register(name, "pw", null, null);
        int[] code = {-1};
        JMessageClient.login(me, "pw", new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                code[0] = status;
            }
        });
        assertEquals(0, code[0]);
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
