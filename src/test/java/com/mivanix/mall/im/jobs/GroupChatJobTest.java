/*
 * Creates a group with two friends from the messages tab's drop-down, sends a text, and checks
 * that it appears on screen and that one member's copy of the group conversation ends with it. A
 * reply from the other member must then put the group at the top of the messages list.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;

public class GroupChatJobTest extends ImJobs {
    @Test
    public void groupChatWithChosenMembersSendsAndReceives() throws Exception {
        String[] a = member(), b = member();
        MainActivity main = messagesTab("13911116880");
        befriend(a);
        befriend(b);
        dropDown(main, "发起群聊");
        chooseMembers(AppRun.open(started("im.ChatActivity")), a, b);
        Activity chat = AppRun.open(started("jiguang.chat.activity.ChatActivity"));
        // Falls back to 0 if the chat was started without a group id.
        long groupId = chat.getIntent().getLongExtra("groupId", 0);
        ((EditText) chat.findViewById(com.mivanix.mall.im.R.id.jchat_input)).setText("大家好");
        chat.findViewById(com.mivanix.mall.im.R.id.jchat_send).performClick();
        find(chat, "大家好");
        String[] seen = new String[1];
        // The one-element array lets the lambda hand out the value, which is read while logged in
        // as b.
        as(b, () -> seen[0] = lastText(JMessageClient.getGroupConversation(groupId)));
        assertEquals("大家好", seen[0]);
        as(a, () -> JMessageClient.sendMessage(JMessageClient.getGroupConversation(groupId).createSendTextMessage("收到")));
        chat.finish();
        // Rows read "title|content|unread", so the reply with one unread message must end the top
        // row.
        until("the group tops the list", () -> conversations(main).get(0).endsWith("|收到|1"));
    }
}
