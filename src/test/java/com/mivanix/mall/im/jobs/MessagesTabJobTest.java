package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.mivanix.mall.app.MainActivity;

import org.junit.Test;

import java.util.Arrays;

public class MessagesTabJobTest extends ImJobs {
    @Test
    public void messagesTabListsLatestFirstWithLastMessageUnreadAndRequestBadge() throws Exception {
        String[] a = member(), b = member();
        MainActivity main = messagesTab("13911116800");
        String me = me();
        say(a, me, "早上好");
        say(b, me, "晚上好");
        String nickA = nick(a), nickB = nick(b);
        until("two rows", () -> conversations(main).size() == 2);
        assertEquals(Arrays.asList(nickB + "|晚上好|1", nickA + "|早上好|1"), conversations(main));

        say(a, me, "在吗");
        until("a moves up", () -> conversations(main).get(0).startsWith(nickA));
        assertEquals(Arrays.asList(nickA + "|在吗|2", nickB + "|晚上好|1"), conversations(main));

        TextView badge = main.findViewById(com.mivanix.mall.im.R.id.badge);
        assertFalse(badge.isShown());
        ask(b, "我是老周");
        // The tab counts 200 ms after the request is saved; the host's SystemClock.sleep doesn't
        // block, so the count may come first: the tab counts again when it resumes, as it would
        // when the user comes back to it.
        android.support.v4.app.Fragment tab = main.getSupportFragmentManager().findFragmentByTag("lef:nav:2");
        until("request badge", () -> {
            if (!badge.isShown()) tab.onResume();
            return badge.isShown() && "1".equals(badge.getText().toString());
        });
    }
}
