package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;

public class ChatWithAPersonJobTest extends ImJobs {
    @Test
    public void chatWithAPersonSendsAndReceivesText() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116810");
        String me = me();
        say(a, me, "在吗");
        until("a row", () -> conversations(main).size() == 1);
        ListView list = main.findViewById(com.mivanix.mall.im.R.id.conv_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity chat = AppRun.open(started("jiguang.chat.activity.ChatActivity"));
        find(chat, "在吗");

        ((EditText) chat.findViewById(com.mivanix.mall.im.R.id.jchat_input)).setText("在的");
        chat.findViewById(com.mivanix.mall.im.R.id.jchat_send).performClick();
        find(chat, "在的");
        String[] seen = new String[1];
        as(a, () -> seen[0] = lastText(JMessageClient.getSingleConversation(me, "")));
        assertEquals("在的", seen[0]);

        // the reply waits for the app's user (the other side sends while the user is signed out here):
        // it shows when the chat opens again from the list
        say(a, me, "好的");
        chat.finish();
        until("the reply tops the list", () -> conversations(main).get(0).endsWith("|好的|1"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        find(AppRun.open(started("jiguang.chat.activity.ChatActivity")), "好的");
    }
}
