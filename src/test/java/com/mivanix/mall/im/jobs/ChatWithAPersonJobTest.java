/*
 * Runs a one-to-one chat from the messages tab. Another member's text creates one conversation row
 * and shows in the opened chat. A reply sent from the chat clears the box and is read back from
 * the other member's side. New messages from either member move their row to the top, with rows
 * checked by "nick|text" prefixes. Text left in the box when the chat is destroyed shows as a
 * draft on the tab and on the conversation route, and comes back into the box when the chat is
 * reopened.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.route.RouteManager;

import org.junit.Test;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;

public class ChatWithAPersonJobTest extends ImJobs {
    @Test
    public void chatWithAPersonSendsAndReceivesText() throws Exception {
        String[] a = member(), b = member();
        MainActivity main = messagesTab("13911116810");
        String me = me();
        // a[1] is the sender passed to ImServer; the row count reaching exactly 1 shows that one
        // new conversation was created.
        ImServer.sendText(a[1], me, "在吗");
        until("a row", () -> conversations(main).size() == 1);
        Activity chat = openChat(main);
        find(chat, "在吗");

        EditText input = chat.findViewById(com.mivanix.mall.im.R.id.jchat_input);
        input.setText("在的");
        chat.findViewById(com.mivanix.mall.im.R.id.jchat_send).performClick();
        find(chat, "在的");
        // The box must be empty once the message has gone out.
        assertEquals("", input.getText().toString());
        // An array, so the lambda run as member a can hand the last text back.
        String[] seen = new String[1];
        as(a, () -> seen[0] = lastText(JMessageClient.getSingleConversation(me, "")));
        assertEquals("在的", seen[0]);

        // the other side's replies reach the signed-in user at once: the open chat shows them, the list moves
        ImServer.sendText(b[1], me, "晚上好");
        until("b tops the list", () -> conversations(main).get(0).startsWith(nick(b) + "|晚上好"));
        ImServer.sendText(a[1], me, "好的");
        find(chat, "好的");
        until("a moves up", () -> conversations(main).get(0).startsWith(nick(a) + "|好的"));

        // text left unsent is the chat's draft: on the tab, on chat/conversation, and back in the box
        input.setText("明天见");
        // The chat is destroyed with text still in the box; the checks after this expect that text
        // as the draft.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat);
        until("draft on the tab", () -> conversations(main).get(0).startsWith(nick(a) + "|[草稿] 明天见"));
        RouteManager.getInstance().build("chat", "conversation").navigation();
        find(AppRun.open(started("im.ChatActivity")), "[草稿] 明天见");
        EditText again = openChat(main).findViewById(com.mivanix.mall.im.R.id.jchat_input);
        until("draft back in the box", () -> "明天见".equals(again.getText().toString()));
    }
}
