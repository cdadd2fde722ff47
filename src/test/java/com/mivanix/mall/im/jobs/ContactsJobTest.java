/*
 * Drives the contacts screen as the logged-in user. Two friends with a Latin and a Chinese
 * nickname, plus twelve more friends whose nicknames start with A, fill the list past one screen,
 * and a third member's number in the phone book feeds the recommended page. The test checks the
 * list's first headings, that a touch on the side index brings the Z section into view on both the
 * contacts and the choose-member screens, and that the recommended stranger shows an add button.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.jpush.im.android.api.ContactManager;
import cn.jpush.im.android.api.ImServer;

public class ContactsJobTest extends ImJobs {
    @Test
    public void contactsAtoZWithIndexAndRecommendedFromThePhoneBook() throws Exception {
        String[] a = member(), z = member(), stranger = member();
        ImServer.register(a[1], a[2], "Anna", null);
        ImServer.register(z[1], z[2], "张三", null);
        // The stranger's phone, with a country-code prefix, is added to the numbers that the
        // phone-book provider returns.
        PhoneBook.NUMBERS.add("+86 " + stranger[3]);
        // Registers the provider under the contacts authority, so the app's phone-book reads land
        // in PhoneBook.query.
        org.robolectric.Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        messagesTab("13911116850");
        befriend(z);
        befriend(a);
        for (int i = 0; i < 12; i++) { // more A friends than a screen holds, met on the IM service only
            // Only the username and password slots are filled, which is all as() reads; the
            // nanoTime suffix keeps usernames distinct between tests in the same JVM.
            String[] amy = {null, "amy" + i + "_" + System.nanoTime(), "pw", null};
            ImServer.register(amy[1], amy[2], "Amy" + i, null);
            // Read before as(), which logs the other member in, so the invitation is addressed to
            // the app's user.
            String me = me();
            as(amy, () -> ContactManager.sendInvitationRequest(me, null, "hi", null));
            ContactManager.acceptInvitation(amy[1], null, null);
        }
        RouteManager.getInstance().build("chat", "contact").navigation();
        Activity contacts = AppRun.open(started("im.ChatActivity"));
        find(contacts, "Anna");
        View list = contacts.findViewById(com.mivanix.mall.im.R.id.recycler_view), index = contacts.findViewById(com.mivanix.mall.im.R.id.side_bar);
        // The second and third shown texts of the list, in tree order, must be 群聊 and the first
        // section heading A.
        assertEquals(Arrays.asList("群聊", "A"), texts(list).subList(1, 3));
        // With twelve Amy rows after Anna, the Z row is not yet on screen, and texts() collects
        // only shown views.
        assertFalse(texts(list).contains("张三"));
        // the side index: a touch on Z brings Z's first row to the top
        touchZ(index);
        find(contacts, "张三");
        List<String> shown = texts(list);
        // After the jump, the last two shown texts are the Z heading and its only row.
        assertEquals(Arrays.asList("Z", "张三"), shown.subList(shown.size() - 2, shown.size()));

        ((android.support.v4.view.ViewPager) contacts.findViewById(com.mivanix.mall.im.R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the pager holds the recommended list, where the stranger appears under nick().
        TextView recommended = find(contacts, nick(stranger));
        assertTrue(row(recommended).findViewById(com.mivanix.mall.im.R.id.add).isShown());
        // the choose-member list's side index
        RouteManager.getInstance().build("chat", "chooseMember").navigation();
        Activity choose = AppRun.open(started("im.ChatActivity"));
        find(choose, "Anna");
        touchZ(choose.findViewById(com.mivanix.mall.im.R.id.side_bar));
        find(choose, "张三");
    }

    /**
     * Sends a single ACTION_DOWN at x 10 and at the centre of the 26th of 27 equal slots between
     * the padded ends, the slot the assertions expect to be Z. For example, height 540 and top
     * padding 10 give y = 10 + 520 × 25.5 / 27 ≈ 501.1, using the top padding for both ends.
     */
    private static void touchZ(View index) {
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, index.getPaddingTop() + (index.getHeight() - 2 * index.getPaddingTop()) * 25.5f / 27, 0));
    }
}
