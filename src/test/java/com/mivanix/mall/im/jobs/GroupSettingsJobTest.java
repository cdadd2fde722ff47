/*
 * Walks a group's detail screen through rename, add member, remove member and dissolve. Each step
 * is checked by its toast, by the screen, and by the IM conversation or the backend's group list.
 * The group starts with friends a and b; c is added and a is removed.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import cn.jpush.im.android.api.JMessageClient;

public class GroupSettingsJobTest extends ImJobs {
    @Test
    public void groupSettingsRenameAddRemoveMemberAndDissolve() throws Exception {
        String[] a = member(), b = member(), c = member();
        MainActivity main = messagesTab("13911116820");
        befriend(a);
        befriend(b);
        befriend(c);
        dropDown(main, "发起群聊");
        Activity choose = AppRun.open(started("im.ChatActivity"));
        chooseMembers(choose, a, b);
        Activity chat = AppRun.open(started("jiguang.chat.activity.ChatActivity"));
        long groupId = chat.getIntent().getLongExtra("groupId", 0);

        Activity detail = details(chat);
        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_rename).performClick();
        // The rename dialog's first text field, taken from the window of the latest dialog.
        EditText name = findEdit(dialog().getWindow().getDecorView());
        name.setText("周末果园");
        confirm();
        toast("群名称已修改");
        assertEquals("周末果园", JMessageClient.getGroupConversation(groupId).getTitle());
        // back in the chat, its bar shows the new name
        detail.onBackPressed();
        // Restarting the chat by hand replays the lifecycle it would get on return from the detail
        // screen, so it can show the new name. A new detail screen is opened afterwards because
        // the old one was closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(chat);
        find(chat, "周末果园");
        detail = details(chat);

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_add).performClick();
        Intent pick = started("im.ChatActivity");
        Activity add = AppRun.open(pick);
        chooseMembers(add, c);
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result intent is delivered to the detail screen as the reply to the intent it started;
        // the kick picker below is handled the same way.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        toast("已添加");
        find(detail, nick(c));

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_kick).performClick();
        pick = started("im.ChatActivity");
        Activity kick = AppRun.open(pick);
        chooseMembers(kick, a);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(kick).getResultIntent());
        toast("已移除");
        layout(detail);
        assertFalse(texts(detail.getWindow().getDecorView()).contains(nick(a)));
        // The user has one group, so the first entry of the backend list is this group, and its
        // member list as text must no longer contain a's username.
        assertFalse(post(myToken(), "im/group/list").getAsJsonObject("data").getAsJsonArray("groups").get(0)
                .getAsJsonObject().getAsJsonArray("_members").toString().contains(a[1]));

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_dissolve).performClick();
        confirm();
        toast("群聊已解散");
        assertTrue(detail.isFinishing());
        // After dissolving, the backend lists no groups for the user.
        assertEquals(0, post(myToken(), "im/group/list").getAsJsonObject("data").getAsJsonArray("groups").size());
    }
}
