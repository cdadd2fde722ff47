/*
 * Checks the wallet, settings, push switches, notices and about screens against a backend server
 * started once for the class. Each test logs in a member, goes to the Me tab, and opens a screen
 * by tapping or by route. It then checks views, dialogs, toasts and started intents. Changes such
 * as a withdrawal or a push switch are checked by reading them back from the refreshed screen or
 * from a reopened one.
 */
package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.ui.setting.NotificationAdapter;
import com.mivanix.mall.user.vo.SystemNotice;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MallServer;

/** Settings, push switches, notices by type, about, the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /**
     * One wallet screen in this class: the event bus is static and the screens of earlier tests stay
     * alive, so a second wallet screen would also take the withdraw and send it as its own member.
     */
    @Test
    public void theWalletShowsBalanceAndLogWithdrawsWithinTheLimitsAndRechargeHandsOffToPayment() throws Exception {
        MainActivity main = Steps.me("13700000002");
        Steps.tap(main, "我的余额");
        Activity wallet = Steps.next();
        // The member starts with a balance of 200.00 and a welcome log entry.
        assertTrue(Steps.shows(wallet, "200.00"));
        assertTrue(Steps.shows(wallet, "*新人礼包"));

        Steps.tap(wallet, "提现");
        Dialog withdraw = Steps.dialog();
        TextView amount = withdraw.findViewById(R.id.currency), warning = withdraw.findViewById(R.id.warning);
        ((TextView) withdraw.findViewById(R.id.account)).setText("withdraw@example.org");
        // 0.5 is under the minimum of 1.00, so a warning shows and the withdraw button is disabled
        // as the amount is typed.
        amount.setText("0.5");
        assertEquals("提现金额不低于1.00", warning.getText().toString());
        assertFalse(withdraw.findViewById(R.id.withdraw).isEnabled());
        // 250 is above the 200.00 balance, the largest withdrawable amount, so the button stays
        // disabled.
        amount.setText("250");
        assertEquals("提现金额已超出最大可提现金额200.00", warning.getText().toString());
        assertFalse(withdraw.findViewById(R.id.withdraw).isEnabled());
        amount.setText("10");
        assertTrue(withdraw.findViewById(R.id.withdraw).isEnabled());
        withdraw.findViewById(R.id.withdraw).performClick();
        AppRun.idle(40);
        assertEquals("申请成功", Steps.toast());
        // After withdrawing 10, the balance shows 200.00 - 10 = 190.00, and the log gains an entry
        // carrying the account.
        assertTrue(Steps.shows(wallet, "190.00"));
        assertTrue(Steps.shows(wallet, "*withdraw@example.org"));

        Steps.tap(wallet, "充值");
        Dialog recharge = Steps.dialog();
        ((TextView) recharge.findViewById(R.id.currency)).setText("50");
        // Choosing a payment method opens a second dialog, and its positive button confirms the
        // recharge.
        recharge.findViewById(R.id.wx).performClick();
        AppRun.idle(5);
        Steps.dialog().findViewById(R.id.positive).performClick();
        // Recharging only hands off: the test checks that the payment entry activity is started
        // with a payResult extra, not that money arrives.
        Intent pay = AppRun.awaitStarted();
        assertNotNull(pay);
        assertEquals("com.mivanix.mall.app.wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        assertNotNull(pay.getParcelableExtra("payResult"));
    }

    @Test
    public void settingsShowVersionAndAuthStatusAndPushSwitchesStayAsSet() throws Exception {
        MainActivity main = Steps.me("13911124801");
        main.findViewById(R.id.setting).performClick();
        Activity setting = Steps.next();
        assertFalse(((TextView) setting.findViewById(R.id.version)).getText().toString().isEmpty());
        // The bound phone shown is the number the member logged in with.
        assertEquals("13911124801", ((TextView) setting.findViewById(R.id.bind_phone)).getText().toString());
        String status = ((TextView) setting.findViewById(R.id.verify_state)).getText().toString();
        assertFalse(status.isEmpty());

        // This row opens the push settings, where every switch starts on.
        setting.findViewById(R.id.line4).performClick();
        assertTrue(Steps.shows(setting, "物流信息"));
        android.widget.CompoundButton logistics = switchOf(setting, "物流信息");
        assertTrue(logistics.isChecked());
        logistics.performClick();
        AppRun.idle(30);
        // The settings screen is closed and push settings are reopened by route, so the switch
        // state comes from what was saved.
        setting.finish();

        Activity again = Steps.route("user", "pushSetting");
        assertTrue(Steps.shows(again, "物流信息"));
        assertFalse(switchOf(again, "物流信息").isChecked());
        // Turning one switch off leaves the others as they were.
        assertTrue(switchOf(again, "订单状态").isChecked());
    }

    private static android.widget.CompoundButton switchOf(Activity a, String label) {
        android.view.View text = Steps.text(a, label);
        // Each switch sits in the same parent view as its label, so it is found by id next to the
        // text.
        return (android.widget.CompoundButton) ((android.view.View) text.getParent()).findViewById(R.id.message_switch);
    }

    /** The titles the notice page of this tab shows. */
    private static java.util.List<String> notices(Activity tabs, String tab, int type) throws Exception {
        // Tapping a tab makes its page. Laying out and idling four times lets the pager create
        // that child fragment and load its list.
        Steps.tap(tabs, tab);
        for (int i = 0; i < 4; i++) {
            Steps.layout(tabs.getWindow().getDecorView());
            AppRun.idle(10);
        }
        android.support.v4.app.Fragment host = Steps.page(tabs);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (android.support.v4.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            // Every child page carries its messageType argument. Only pages of the asked type are
            // read, and their titles are joined in page order.
            if (f.getArguments().getInt("messageType") != type) continue;
            RecyclerView list = f.getView().findViewById(R.id.recycler_view);
            // Titles come from the adapter's items rather than views, so rows not laid out still
            // count.
            for (SystemNotice n : ((NotificationAdapter) list.getAdapter()).items) titles.add(n.title);
        }
        return titles;
    }

    @Test
    public void noticesAreListedByType() throws Exception {
        MainActivity main = Steps.me("13911125001");
        main.findViewById(R.id.notification).performClick();
        Activity tabs = Steps.next();
        // Type 0 lists every notice. Types 1 and 4 each get only their own.
        assertEquals(java.util.Arrays.asList("欢迎加入", "系统维护通知"), notices(tabs, "全部", 0));
        assertEquals(java.util.Collections.singletonList("欢迎加入"), notices(tabs, "点赞", 1));
        assertEquals(java.util.Collections.singletonList("系统维护通知"), notices(tabs, "平台", 4));
    }

    @Test
    public void aboutOpensTheSiteAndDialsService() throws Exception {
        MainActivity main = Steps.me("13911125101");
        Steps.tap(main, "关于我们");
        Activity about = Steps.next();
        about.findViewById(R.id.net).performClick();
        Intent site = AppRun.awaitStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CALL_PHONE);
        about.findViewById(R.id.tel).performClick();
        Steps.confirm();
        Intent tel = AppRun.awaitStarted();
        assertEquals(Intent.ACTION_DIAL, tel.getAction());
        // The service number is opened as a dial intent with a tel URI, not called directly.
        assertEquals("tel", tel.getData().getScheme());
    }
}
