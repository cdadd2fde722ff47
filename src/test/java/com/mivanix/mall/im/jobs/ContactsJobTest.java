package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.ImServer;

public class ContactsJobTest extends ImJobs {
    @Test
    public void contactsAtoZWithIndexAndRecommendedFromThePhoneBook() throws Exception {
        String[] a = member(), z = member(), stranger = member();
        ImServer.register(a[1], a[2], "Anna", null);
        ImServer.register(z[1], z[2], "张三", null);
        PhoneBook.NUMBERS.add("+86 " + stranger[3]);
        org.robolectric.Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        messagesTab("13911116850");
        befriend(z);
        befriend(a);
        RouteManager.getInstance().build("chat", "contact").navigation();
        Activity contacts = AppRun.open(started("im.ChatActivity"));
        find(contacts, "张三");
        List<String> shown = texts(contacts.findViewById(com.mivanix.mall.im.R.id.recycler_view));
        assertEquals(Arrays.asList("群聊", "A", "Anna", "Z", "张三"), shown.subList(1, shown.size()));

        ((android.support.v4.view.ViewPager) contacts.findViewById(com.mivanix.mall.im.R.id.view_pager)).setCurrentItem(1);
        TextView recommended = find(contacts, "用户" + stranger[3].substring(7));
        assertTrue(row(recommended).findViewById(com.mivanix.mall.im.R.id.add).isShown());
    }
}
