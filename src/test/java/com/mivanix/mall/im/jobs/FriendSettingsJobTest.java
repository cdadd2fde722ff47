package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import java.util.List;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class FriendSettingsJobTest extends ImJobs {
    @Test
    public void friendSettingsRemarkAndRemoveFriend() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116840");
        befriend(a);
        say(a, me(), "你好");
        until("a row", () -> conversations(main).size() == 1);
        ListView list = main.findViewById(com.mivanix.mall.im.R.id.conv_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity chat = AppRun.open(started("jiguang.chat.activity.ChatActivity"));
        shadowOf(chat).clickMenuItem(1);
        Activity detail = AppRun.open(started("ChatDetailActivity"));

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_remark).performClick();
        Activity remark = AppRun.open(started("im.ChatActivity"));
        ((EditText) remark.findViewById(com.mivanix.mall.im.R.id.edit)).setText("老同学");
        remark.findViewById(com.mivanix.mall.im.R.id.next).performClick();
        toast("修改成功");
        assertEquals("老同学", JMessageClient.getSingleConversation(a[1], "").getTitle());

        detail.findViewById(com.mivanix.mall.im.R.id.jchat_detail_remove).performClick();
        confirm();
        toast("已删除好友");
        List<UserInfo>[] friends = new List[1];
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int code, String desc, List<UserInfo> l) {
                friends[0] = l;
            }
        });
        assertTrue(friends[0].isEmpty());
    }
}
