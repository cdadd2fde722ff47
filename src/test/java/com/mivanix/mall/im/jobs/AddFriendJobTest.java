/*
 * Adds friends two ways from the messages tab, by search and by scanning a member's code, and
 * checks that each request reaches the other member. Both paths end on the send-request screen,
 * which sends() handles. It submits a note and expects the return to MainActivity on
 * friendConversation. Then, acting as the other member, it accepts the invitation from the
 * logged-in member.
 */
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
    public void addAFriendBySearchOrScanSendsTheRequest() throws Exception {
        // Two members, one for each path; a[3] is typed as the search text, and the result row is
        // found by the member's nick.
        String[] a = member(), b = member();
        MainActivity main = messagesTab("13911116870");
        dropDown(main, "添加朋友");
        Activity way = AppRun.open(started("im.ChatActivity"));
        way.findViewById(com.mivanix.mall.im.R.id.search).performClick();
        AppRun.idle(10);
        ((EditText) way.findViewById(com.mivanix.mall.im.R.id.content)).setText(a[3]);
        find(way, "搜索:" + a[3]).performClick();
        row(find(way, nick(a))).findViewById(com.mivanix.mall.im.R.id.add).performClick();
        sends(a);

        // by scan: a member's code opens their page, whose 添加好友 sends the request
        dropDown(main, "添加朋友");
        // Tapping scan opens the scan screen; scanning b's card then opens the user page, whose
        // add button leads to the send-request screen.
        AppRun.open(started("im.ChatActivity")).findViewById(com.mivanix.mall.im.R.id.scan).performClick();
        scan(AppRun.open(started("CommonScanActivity")), card(b));
        find(AppRun.open(started("user.UserActivity")), "添加好友").performClick();
        sends(b);
    }

    /** On the send-request screen: sends it and is back on the main screen; the other member had it. */
    private static void sends(String[] other) throws Exception {
        String me = me();
        Activity send = AppRun.open(started("im.ChatActivity"));
        ((EditText) send.findViewById(com.mivanix.mall.im.R.id.content)).setText("我是买家");
        send.findViewById(com.mivanix.mall.im.R.id.send).performClick();
        Intent back = started("MainActivity");
        assertEquals("friendConversation", back.getStringExtra("fragment"));
        // Starts at -1, so a callback that never runs fails the check; a 0 from acceptInvitation
        // is taken to mean the request arrived.
        int[] code = {-1};
        as(other, () -> ContactManager.acceptInvitation(me, null, new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int c, String desc) {
                code[0] = c;
            }
        }));
        assertEquals("the request arrived", 0, code[0]);
    }
}
