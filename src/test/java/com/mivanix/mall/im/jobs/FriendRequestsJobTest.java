package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;
import com.mivanix.mall.route.RouteManager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import backend.MallServer;
import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FriendRequestsJobTest extends ImJobs {
    @Test
    public void friendRequestsAreCountedAgreedAndRejected() throws Exception {
        String[] a = member(), b = member();
        messagesTab("13911116860");
        ask(a, "我是小禾");
        ask(b, "我是老周");
        RouteManager.getInstance().build("chat", "contact").navigation();
        Activity contacts = AppRun.open(started("im.ChatActivity"));
        TextView badge = contacts.findViewById(com.mivanix.mall.im.R.id.badge);
        until("badge", badge::isShown);
        contacts.findViewById(com.mivanix.mall.im.R.id.new_contact).performClick();

        row(find(contacts, "我是小禾")).findViewById(com.mivanix.mall.im.R.id.status).performClick();
        until("a accepted", () -> {
            layout(contacts);
            return find(row(find(contacts.getWindow().getDecorView(), "我是小禾")), "已接受") != null;
        });
        List<UserInfo>[] friends = new List[1];
        ContactManager.getFriendList(new GetUserInfoListCallback() {
            @Override
            public void gotResult(int code, String desc, List<UserInfo> l) {
                friends[0] = l;
            }
        });
        assertEquals(a[1], friends[0].get(0).getUserName());

        row(find(contacts, "我是老周")).performClick();
        AppRun.idle(10);
        contacts.findViewById(com.mivanix.mall.im.R.id.refuse).performClick();
        AppRun.idle(20);
        int[] again = new int[1];
        ContactManager.declineInvitation(b[1], null, null, new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                again[0] = code;
            }
        });
        assertTrue("b's request was answered", again[0] != 0);
    }
}
