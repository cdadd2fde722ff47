/*
 * Covers confirming an order and paying for it. It checks the submit screen's address, coupon and
 * total updates, the pay sheet's hand-off to WXPayEntryActivity for Alipay and WeChat, the
 * balance-only path, the pay result fragment, and re-paying from the unpaid tab. Helpers here
 * (data, address, orderState, tabShows, submitPage, unpaidTabPaying) are also used by
 * OrderAfterSaleJobTest. Started intents are taken one by one from AppRun.awaitStarted, so each
 * test consumes them in the order the app fires them.
 */
package com.mivanix.mall.order.jobs;

import static com.mivanix.mall.order.jobs.CartJobTest.click;
import static com.mivanix.mall.order.jobs.CartJobTest.open;
import static com.mivanix.mall.order.jobs.CartJobTest.start;
import static com.mivanix.mall.order.jobs.CartJobTest.find;
import static com.mivanix.mall.order.jobs.CartJobTest.fromMe;
import static com.mivanix.mall.order.jobs.CartJobTest.post;
import static com.mivanix.mall.order.jobs.CartJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.ui.PayResultFragment;
import com.mivanix.mall.app.wxapi.WXPayEntryActivity;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.R;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.thirdplatform.PayResult;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.MallServer;

/** Confirm and submit, the coupon choice, payment hand-off and result, re-pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubmitPayJobTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    @After
    public void close() {
        CartJobTest.closeAll();
    }

    static JsonObject data(String json) {
        // Returns the "data" object from the backend's JSON envelope.
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data");
    }

    static void address(String name, boolean isDefault) throws Exception {
        // Phone and region ids are fixed. The name also builds the street text, so each address is
        // told apart by its receiver. defaultUse is sent as "true" or "false".
        post("member/address/add", "receiverName", name, "receiverPhone", "13800138000", "receiverAddress", name + "路 1 号",
                "provinceId", "310000", "cityId", "310100", "districtId", "310115", "defaultUse", String.valueOf(isDefault));
    }

    /** The order-state screen the result routes open through MainActivity. */
    static OrderActivity orderState(int state) throws Exception {
        // The result route goes through MainActivity with the "orderState" fragment and a state
        // extra. The -1 default makes a missing state fail. Opening MainActivity then starts the
        // order screen, which is opened and returned.
        Intent main = AppRun.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("orderState", main.getStringExtra("fragment"));
        assertEquals(state, main.getIntExtra("state", -1));
        open(main);
        return open(AppRun.awaitStarted());
    }

    /** Whether the order-state screen's page for this tab (not its neighbours) shows the text. */
    static boolean tabShows(OrderActivity tabs, int tab, String text) throws InterruptedException {
        // Asks the pager's adapter for the fragment at that tab and searches only its view. A page
        // that has no view yet keeps the loop polling, up to 150 rounds.
        ViewPager pager = tabs.findViewById(R.id.order_pager);
        for (int i = 0; i < 150; i++) {
            CartJobTest.layout(tabs);
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            if (page != null && find(page, text) != null) return true;
            AppRun.idle(2);
        }
        return false;
    }

    /** Cart (from Me) → check all → 结算 → the submit screen. */
    static OrderActivity submitPage(MainActivity main) throws Exception {
        // Checks every line so the submit screen gets the whole cart.
        OrderActivity cart = fromMe(main, "我的购物车");
        assertTrue(waitFor(cart, "结算"));
        CartJobTest.layout(cart);
        ((com.mivanix.mall.order.ui.cart.CartFragment) cart.getSupportFragmentManager().findFragmentById(R.id.container))
                .binding.checkAll.performClick();
        // Lets the total update before 结算 is tapped.
        AppRun.idle(5);
        click(cart, "结算");
        return open(AppRun.awaitStarted());
    }

    static SubmitOrderFragment submitFragment(OrderActivity a) {
        // The submit page is the fragment in the order module's container.
        return (SubmitOrderFragment) a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void confirmShowsAddressCouponTotalsAndFollowsTheirChanges() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015101");
        // Two addresses; the first is the default, so the confirm screen preselects it.
        address("张三", true);
        address("李四", false);
        post("member/shopcart/add", "productId", "p5", "productSkuSaleId", "p5s1", "count", "1");
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");

        OrderActivity submit = submitPage(main);
        SubmitOrderFragment page = submitFragment(submit);
        assertTrue(waitFor(submit, "张三"));
        // 198 + 139 = 337, free freight, the best coupon (30 off over 200) is chosen
        assertEquals("¥307.00", page.binding.totalPayable.getText().toString());
        // The chosen coupon is shown as its discount.
        assertTrue(waitFor(submit, "- ¥30"));

        // Opens the coupon chooser. Picking the 满99 coupon (10 off) gives 337 − 10 = 327.
        click(submit, "- ¥30");
        assertTrue(waitFor(submit, "满99元可用"));
        click(submit, "满99元可用");
        AppRun.idle(40);
        // The fragment is fetched again from the container before its total is read.
        page = submitFragment(submit);
        assertTrue(page.binding.totalPayable.getText().toString(), page.binding.totalPayable.getText().toString().contains("327"));
        assertTrue(waitFor(submit, "- ¥10.00"));

        // Tapping the address opens the address list. Picking the other one returns to the submit
        // screen, and the total is unchanged.
        click(submit, "张三");
        Activity addresses = open(AppRun.awaitStarted());
        assertTrue(waitFor(addresses, "李四"));
        click(addresses, "李四");
        AppRun.idle(40);
        assertTrue(waitFor(submit, "李四"));
        assertTrue(page.binding.totalPayable.getText().toString().contains("327"));
    }

    @Test
    public void submitWithAlipayHandsOffAndLandsOnTheUnpaidTab() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015102");
        address("王五", true);
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");

        OrderActivity submit = submitPage(main);
        assertTrue(waitFor(submit, "王五"));
        // Submitting shows the pay sheet as a dialog.
        submitFragment(submit).binding.submitOrder.performClick();
        AppRun.idle(5);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.pay_zfb).performClick();
        AppRun.idle(20);

        // The payment hand-off always goes to WXPayEntryActivity, with a PayResult whose payType
        // is 1 on this Alipay path.
        Intent hand = AppRun.awaitStarted();
        assertEquals(WXPayEntryActivity.class.getName(), hand.getComponent().getClassName());
        PayResult result = hand.getParcelableExtra("payResult");
        assertEquals(1, result.payType);
        // The order already exists unpaid before any payment is attempted.
        assertEquals(1, data(post("order/list", "type", "1")).getAsJsonArray("list").size());

        WXPayEntryActivity entry = open(hand);
        // Without the Alipay app the hand-off finishes itself within 100 ticks.
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) AppRun.idle(1);
        assertTrue("without Alipay the hand-off closes", entry.isFinishing());
        // It then routes to the unpaid tab, state 1.
        OrderActivity unpaid = orderState(1);
        // Passes when the tab shows either product name.
        assertTrue(waitFor(unpaid, "高山明前龙井") || waitFor(unpaid, "五常稻花香大米"));
    }

    @Test
    public void wechatPayShowsTheAnswerItGets() throws Exception {
        start();
        AppRun.login("13710015103");
        address("赵六", true);
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");
        // The order is created over HTTP with payWay 2, and its data object is parsed into the
        // PayResult the route carries.
        JsonObject payResult = data(post("order/submit", "list", "[{\"productId\":\"p3\",\"productSkuSaleId\":\"p3s1\"}]",
                "isFromBuy", "false", "useAccountPay", "false", "payWay", "2"));
        PayResult result = new com.google.gson.Gson().fromJson(payResult, PayResult.class);

        // WeChat is not installed: the hand-off closes to the unpaid tab
        RouteManager.getInstance().build("main/pay").putParcelable("payResult", result).navigation();
        WXPayEntryActivity entry = open(AppRun.awaitStarted());
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) AppRun.idle(1);
        assertTrue(entry.isFinishing());
        orderState(1);

        // the answers WeChat sends back through onResp (a test alone may say "paid")
        Intent again = new Intent().setClassName("com.mivanix.mall.app", WXPayEntryActivity.class.getName())
                .putExtra("payResult", result);
        // A second entry activity is only created, not resumed, so onResp can be called on it
        // directly.
        org.robolectric.android.controller.ActivityController<WXPayEntryActivity> c = Robolectric.buildActivity(WXPayEntryActivity.class, again);
        CartJobTest.OPENED.add(c);
        WXPayEntryActivity shown = c.create().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // errCode 0 shows PayResultFragment with success true; −1 below shows it with success
        // false.
        shown.onResp(paid);
        AppRun.idle(2);
        Fragment f = shown.getSupportFragmentManager().findFragmentById(com.mivanix.mall.app.R.id.container);
        assertTrue(f instanceof PayResultFragment);
        assertTrue(f.getArguments().getBoolean("success"));
        PayResp failed = new PayResp();
        failed.errCode = -1;
        shown.onResp(failed);
        AppRun.idle(2);
        f = shown.getSupportFragmentManager().findFragmentById(com.mivanix.mall.app.R.id.container);
        assertFalse(f.getArguments().getBoolean("success"));
    }

    @Test
    public void balanceCoveringTheTotalGoesStraightToThePaidTab() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015104");
        address("钱七", true);
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");

        OrderActivity submit = submitPage(main);
        assertTrue(waitFor(submit, "钱七"));
        SubmitOrderFragment page = submitFragment(submit);
        // The balance (200.00) covers the 139.00 total, so the balance option is enabled.
        assertTrue(page.binding.accountCheck.isEnabled());
        page.binding.accountCheck.performClick();
        AppRun.idle(40);
        // With the balance applied nothing is left to pay.
        assertEquals("¥0.00", page.binding.totalPayable.getText().toString());
        page.binding.submitOrder.performClick();
        AppRun.idle(20);
        // No payment app is needed, so the result routes straight to state 2 and the order appears
        // on that tab.
        assertTrue(tabShows(orderState(2), 2, "五常稻花香大米"));
        JsonObject order = data(post("order/list", "type", "0")).getAsJsonArray("list").get(0).getAsJsonObject();
        // The order's status as the backend lists it after the balance-only payment.
        assertEquals(1, order.get("status").getAsInt());
    }

    /** A member with one unpaid order of p5, on the 待付款 tab, 付款 tapped there. */
    static OrderActivity unpaidTabPaying(String phone, String receiver) throws Exception {
        MainActivity main = start();
        AppRun.login(phone);
        address(receiver, true);
        post("member/shopcart/add", "productId", "p5", "productSkuSaleId", "p5s1", "count", "1");
        // Creates the unpaid order over HTTP, so only the tab UI is driven afterwards.
        post("order/submit", "list", "[{\"productId\":\"p5\",\"productSkuSaleId\":\"p5s1\"}]",
                "isFromBuy", "false", "useAccountPay", "false", "payWay", "1");

        OrderActivity unpaid = fromMe(main, "待付款");
        assertTrue(waitFor(unpaid, "武夷岩茶大红袍"));
        // Opens the pay sheet for that order; callers read it from ShadowDialog.
        click(unpaid, "付款");
        return unpaid;
    }

    @Test
    public void unpaidOrderIsPaidAgainFromTheUnpaidTab() throws Exception {
        unpaidTabPaying("13710015105", "孙八");
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.pay_wx).performClick();
        AppRun.idle(20);
        Intent hand = AppRun.awaitStarted();
        assertEquals(WXPayEntryActivity.class.getName(), hand.getComponent().getClassName());
        // Paying from the tab sends redirect false. The default of true makes a missing extra
        // fail.
        assertFalse(hand.getBooleanExtra("redirect", true));
        // payType 2 is the WeChat option chosen on the sheet.
        assertEquals(2, ((PayResult) hand.getParcelableExtra("payResult")).payType);
    }

    @Test
    public void onlyTheShownTabPaysForTheOrderTappedThere() throws Exception {
        // 付款 tapped on the unpaid tab, then the sheet closed; the same order paid from 全部
        OrderActivity tabs = unpaidTabPaying("13710015106", "周九");
        // The first sheet is closed without paying.
        ShadowDialog.getLatestDialog().dismiss();
        ViewPager pager = tabs.findViewById(R.id.order_pager);
        // Page 0 is 全部, which lists the same unpaid order.
        pager.setCurrentItem(0);
        assertTrue(tabShows(tabs, 0, "武夷岩茶大红袍"));
        // Finds the 付款 button inside page 0's view only. The loop below climbs to its clickable
        // ancestor.
        View pay = CartJobTest.exact(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView(), "付款");
        while (!pay.isClickable()) pay = (View) pay.getParent();
        pay.performClick();
        AppRun.idle(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_wx).performClick();
        AppRun.idle(20);
        // The tap on 全部 produces a hand-off for the order tapped there.
        assertEquals(WXPayEntryActivity.class.getName(), AppRun.awaitStarted().getComponent().getClassName());
        AppRun.idle(20);
        // No second activity was started, so the unpaid tab's page, whose sheet was dismissed, did
        // not also pay.
        assertEquals("one hand-off", null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
