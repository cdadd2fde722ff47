/*
 * Creates a group with two friends, opens the my-groups route and taps the row titled like the
 * group's IM conversation. The chat that opens must carry the same group id and show that title.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.route.RouteManager;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;

public class MyGroupsJobTest extends ImJobs {
    @Test
    public void myGroupsListsTheGroupAndOpensItsChat() throws Exception {
        String[] a = member(), b = member();
        MainActivity main = messagesTab("13911116890");
        befriend(a);
        befriend(b);
        dropDown(main, "发起群聊");
        chooseMembers(AppRun.open(started("im.ChatActivity")), a, b);
        long groupId = AppRun.open(started("jiguang.chat.activity.ChatActivity")).getIntent().getLongExtra("groupId", 0);
        RouteManager.getInstance().build("chat", "tribeList").navigation();
        Activity tribes = AppRun.open(started("im.ChatActivity"));
        // The row is found by the IM conversation title, since the test gives the group no name of
        // its own.
        String title = JMessageClient.getGroupConversation(groupId).getTitle();
        row(find(tribes, title)).performClick();
        Activity chat = AppRun.open(started("jiguang.chat.activity.ChatActivity"));
        assertEquals(groupId, chat.getIntent().getLongExtra("groupId", 0));
        assertEquals(title, chat.getTitle().toString());
    }
}
