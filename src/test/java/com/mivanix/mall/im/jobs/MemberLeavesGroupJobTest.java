/*
 * Has friend a create a group on the IM service, add the user and post a welcome, then records the
 * same group on the backend. The user opens the group from the messages tab and leaves it through
 * the detail screen's exit button and a confirm, after which the IM member count must drop to one.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Conversation;

public class MemberLeavesGroupJobTest extends ImJobs {
    @Test
    public void memberLeavesAGroup() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116830");
        String me = me();
        befriend(a);
        long[] id = new long[1];
        // The group id leaves the callback through the array, and adding the user and sending 欢迎
        // both happen inside that callback.
        as(a, () -> JMessageClient.createGroup("", "", new CreateGroupCallback() {
            @Override
            public void gotResult(int code, String desc, long groupId) {
                id[0] = groupId;
                JMessageClient.addGroupMembers(groupId, Arrays.asList(me), null);
                JMessageClient.sendMessage(Conversation.createGroupConversation(groupId).createSendTextMessage("欢迎"));
            }
        }));
        // The backend record names the IM group id and the user as member, and is created with a's
        // token.
        post(a[0], "im/group/create", "tGroupId", String.valueOf(id[0]), "name", "果园", "imUserIds", me, "appKey", "");
        until("group row", () -> conversations(main).size() == 1);
        Activity chat = openChat(main);
        Activity detail = details(chat);
        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_exit).performClick();
        confirm();
        toast("已退出群聊");
        String[] members = new String[1];
        JMessageClient.getGroupMembers(id[0], new RequestCallback<List<GroupMemberInfo>>() {
            @Override
            public void gotResult(int code, String desc, List<GroupMemberInfo> l) {
                members[0] = String.valueOf(l.size());
            }
        });
        // Only a should remain; the callback stores the count as a string, and it is checked right
        // after the call.
        assertEquals("1", members[0]);
    }
}
