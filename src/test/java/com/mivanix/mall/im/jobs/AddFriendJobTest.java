package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import cn.jpush.im.android.api.ContactManager;

public class AddFriendJobTest extends ImJobs {
    @Test
    public void addAFriendBySearchSendsTheRequest() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116870");
        String me = me();
        dropDown(main, "添加朋友");
        Activity way = AppRun.open(started("im.ChatActivity"));
        way.findViewById(com.mivanix.mall.im.R.id.search).performClick();
        AppRun.idle(10);
        ((EditText) way.findViewById(com.mivanix.mall.im.R.id.content)).setText(a[3]);
        find(way, "搜索:" + a[3]).performClick();
        row(find(way, "用户" + a[3].substring(7))).findViewById(com.mivanix.mall.im.R.id.add).performClick();
        Activity send = AppRun.open(started("im.ChatActivity"));
        ((EditText) send.findViewById(com.mivanix.mall.im.R.id.content)).setText("我是买家");
        send.findViewById(com.mivanix.mall.im.R.id.send).performClick();
        Intent back = started("MainActivity");
        assertEquals("friendConversation", back.getStringExtra("fragment"));
        int[] code = {-1};
        as(a, () -> ContactManager.acceptInvitation(me, null, new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int c, String desc) {
                code[0] = c;
            }
        }));
        assertEquals("a had the request", 0, code[0]);
    }
}
