/*
 * Opens a one-to-one chat with a friend who has sent a message, and from its detail screen sets a
 * remark, which must become the conversation's title. It then removes the friend after a confirm
 * dialog, which must leave the friend list empty, and finally the chat's up button must finish the
 * chat.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import java.util.ArrayList;

import cn.jpush.im.android.api.JMessageClient;

public class FriendSettingsJobTest extends ImJobs {
    @Test
    public void friendSettingsRemarkAndRemoveFriend() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116840");
        befriend(a);
        say(a, me(), "你好");
        until("a row", () -> conversations(main).size() == 1);
        Activity chat = openChat(main);
        find(chat, nick(a));
        Activity detail = details(chat);
        find(detail, "聊天详情");

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_remark).performClick();
        Activity remark = AppRun.open(started("im.ChatActivity"));
        ((EditText) remark.findViewById(com.mivanix.mall.im.R.id.edit)).setText("老同学");
        remark.findViewById(com.mivanix.mall.im.R.id.next).performClick();
        toast("修改成功");
        // The remark is checked on the IM conversation, looked up with an empty app key, the same
        // way say() creates it.
        assertEquals("老同学", JMessageClient.getSingleConversation(a[1], "").getTitle());

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_remove).performClick();
        confirm();
        toast("已删除好友");
        assertTrue(friends().isEmpty());
        ArrayList<View> up = new ArrayList<>();
        // The up button has no text for find(), so it is located by its content description.
        chat.getWindow().getDecorView().findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(chat.isFinishing());
    }
}
