/*
 * Runs the friend-request screens with three members who each ask the user. The first request is
 * accepted from the list's status button and then deleted with a long press, the second is agreed
 * on its detail page, and the third is refused there. Each outcome is checked on screen and in the
 * IM friend list, and for the refused request also through the backend's friend search, including
 * that a later tap on its 同意 gives only an error toast.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;

import org.junit.Test;

import cn.jpush.im.android.api.ContactManager;

public class FriendRequestsJobTest extends ImJobs {
    @Test
    public void friendRequestsAreCountedAgreedDeletedAndRejected() throws Exception {
        String[] a = member(), b = member(), c = member();
        messagesTab("13911116860");
        ask(a, "我是小禾");
        ask(b, "我是老周");
        ask(c, "我是小林");
        RouteManager.getInstance().build("chat", "contact").navigation();
        Activity contacts = AppRun.open(started("im.ChatActivity"));
        TextView badge = contacts.findViewById(com.mivanix.mall.im.R.id.badge);
        // The badge on the contacts screen appears once the pending requests have been counted.
        until("badge", badge::isShown);
        contacts.findViewById(com.mivanix.mall.im.R.id.new_contact).performClick();

        row(find(contacts, "我是小禾")).findViewById(com.mivanix.mall.im.R.id.status).performClick();
        // Lays the activity out again on each poll, so the list rebinds and the row's new status
        // text becomes visible to find().
        until("a accepted", () -> {
            layout(contacts);
            return find(row(find(contacts.getWindow().getDecorView(), "我是小禾")), "已接受") != null;
        });
        // Only a should be a friend at this point; b and c are still pending.
        assertEquals(java.util.Arrays.asList(a[1]), friends());

        // a long press offers 删除 in a popup: the row goes, and so does the stored request
        row(find(contacts, "我是小禾")).performLongClick();
        popupEntry("删除").performClick();
        until("a's row gone", () -> find(contacts.getWindow().getDecorView(), "我是小禾") == null);
        RouteManager.getInstance().build("chat", "friendConversation").navigation();
        Activity requests = AppRun.open(started("im.ChatActivity"));
        find(requests, "我是老周");
        // The request list is a newly opened screen, so a's missing row shows that the deletion
        // removed the stored request and not only the row on the earlier list.
        assertNull(find(requests.getWindow().getDecorView(), "我是小禾"));

        // 通过验证 on the detail page accepts and closes that page once, back to the list
        row(find(requests, "我是小林")).performClick();
        AppRun.idle(10);
        requests.findViewById(com.mivanix.mall.im.R.id.agree).performClick();
        AppRun.idle(20);
        assertTrue(friends().contains(c[1]));
        find(requests, "我是老周");

        row(find(requests, "我是老周")).performClick();
        AppRun.idle(10);
        requests.findViewById(com.mivanix.mall.im.R.id.refuse).performClick();
        AppRun.idle(20);
        int[] again = new int[1];
        // Declines b's request a second time from the user's side; a nonzero result code is taken
        // to mean the earlier refusal already answered it. again[0] is read right after the call,
        // so this relies on the callback having run by then.
        ContactManager.declineInvitation(b[1], null, null, new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                again[0] = code;
            }
        });
        assertTrue("b's request was answered", again[0] != 0);
        // The refusal showed a loading dialog, which must be dismissed once the answer is in.
        assertFalse("the loading dialog is closed", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // 同意 on the refused request: the backend answers an error that the app shows, no side makes them friends
        android.widget.TextView status = row(find(requests, "我是老周")).findViewById(com.mivanix.mall.im.R.id.status);
        assertEquals("同意", status.getText().toString());
        assertTrue(status.isEnabled());
        status.performClick();
        toast("好友申请已失效");
        assertFalse(friends().contains(b[1]));
        // The first hit of a search by b's phone number must still report isFriend false on the
        // backend.
        assertFalse(post(myToken(), "im/friends/search", "keyword", b[3]).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("isFriend").getAsBoolean());
    }
}
