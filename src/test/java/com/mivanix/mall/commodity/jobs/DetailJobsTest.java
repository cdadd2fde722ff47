/*
 * Exercises a logged-in member's actions on a commodity detail opened through JobRun.detail:
 * adding a chosen SKU to the cart, buying now, favouriting and listing favourites, customer
 * service, and live rooms. Each test logs in with a different phone number. Bottom sheets are read
 * as the latest dialog through sheet(), and results are checked through toasts, started intents
 * and views on the detail.
 */
package com.mivanix.mall.commodity.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.MallServer;

/** What a member does on a commodity's detail, and the favourites list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailJobsTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test in the class; cart, favourites and live-room requests depend
        // on it.
        MallServer.start();
    }

    /** Lets the requests a job left in flight answer inside this test, not in the next one's setup. */
    @After
    public void settle() throws InterruptedException {
        AppRun.idle(50);
    }

    /**
     * Requires that the latest dialog is showing and returns its decor view, so lookups cover the
     * whole sheet. If no dialog has been shown, getLatestDialog gives null and the isShowing call
     * throws.
     */
    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void chosenSkuGoesIntoTheCartButASoldOutOneCannot() throws Exception {
        AppRun.start();
        AppRun.login("13911410001");
        FragmentActivity detail = JobRun.detail("p2");
        Ui.tap(detail.findViewById(R.id.add_cart));
        View sheet = sheet();
        // 大果 with 10kg is sold out: its stock reads 0 and confirm is disabled with 暂时无货. Switching
        // to 5kg enables confirm.
        Ui.tap(Ui.text(sheet, "大果"));
        Ui.tap(Ui.text(sheet, "10kg"));
        TextView confirm = sheet.findViewById(R.id.confirm);
        assertEquals("库存0件", ((TextView) sheet.findViewById(R.id.inventory)).getText().toString());
        assertFalse("a sold-out sku can't be confirmed", confirm.isEnabled());
        assertEquals("暂时无货", confirm.getText().toString());

        Ui.tap(Ui.text(sheet, "5kg"));
        assertTrue(confirm.isEnabled());
        Ui.tap(confirm);
        AppRun.idle(40);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // After the single add, the cart badge is visible and reads 1.
        TextView count = detail.findViewById(R.id.cart_num);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void buyNowOpensOrderSubmitWithTheChosenLine() throws Exception {
        AppRun.start();
        AppRun.login("13911410002");
        FragmentActivity detail = JobRun.detail("p4");
        Ui.tap(detail.findViewById(R.id.buy_now));
        View sheet = sheet();
        // After choosing 椒盐, confirm must open order submit with isFromBuy true; its first shop's
        // first line is sku p4s2 with count 1.
        Ui.tap(Ui.text(sheet, "椒盐"));
        Ui.tap(sheet.findViewById(R.id.confirm));
        AppRun.idle(40);
        Intent submit = AppRun.awaitStarted();
        assertEquals("submit", submit.getStringExtra("fragment"));
        assertTrue(submit.getBooleanExtra("isFromBuy", false));
        ArrayList<ShopCart> shops = submit.getParcelableArrayListExtra("shops");
        OrderProduct line = shops.get(0).productList.get(0);
        assertEquals("p4s2", line.productSkuSaleId);
        assertEquals(1, line.count);
    }

    @Test
    public void favouriteTogglesAndShowsInMyFavourites() throws Exception {
        MainActivity main = AppRun.start();
        AppRun.login("13911410003");
        FragmentActivity detail = JobRun.detail("p5");
        // collect toggles: the first tap shows 收藏成功, and the later tap on the same, still open
        // detail shows 取消收藏.
        Ui.tap(detail.findViewById(R.id.collect));
        AppRun.idle(20);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The fourth child of the bottom navigation is clicked to reach the screen that holds the
        // 我的收藏 entry, which is awaited before it is tapped.
        ViewGroup tabs = main.findViewById(com.mivanix.mall.app.R.id.navigation);
        tabs.getChildAt(3).performClick();
        Ui.tap(Ui.await(main, "我的收藏"));
        FragmentActivity favourites = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(40);
        android.support.v4.view.ViewPager pages = favourites.findViewById(R.id.cate_pager);
        assertEquals("商品", pages.getAdapter().getPageTitle(0));
        assertNotNull(Ui.text(Ui.page(pages, 0), "武夷岩茶大红袍"));

        Ui.tap(detail.findViewById(R.id.collect));
        AppRun.idle(20);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensTheChat() throws Exception {
        AppRun.start();
        AppRun.login("13911410004");
        FragmentActivity detail = JobRun.detail("p3");
        Ui.tap(detail.findViewById(R.id.staff));
        // The staff sheet lists 客服小美; tapping it starts the chat activity with that name as the
        // conversation title.
        Ui.tap(Ui.text(sheet(), "客服小美"));
        Intent chat = AppRun.awaitStarted();
        assertEquals("jiguang.chat.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals("客服小美", chat.getStringExtra("conv_title"));
    }

    @Test
    public void liveRoomsSubscribeAndOpen() throws Exception {
        AppRun.start();
        AppRun.login("13911410005");
        FragmentActivity detail = JobRun.detail("p1");
        Ui.tap(detail.findViewById(R.id.live));
        // The first subscribe button is tapped, and after idling the label 已订阅 must appear.
        // Tapping the room title then starts the guestStreaming route.
        Ui.tap(Ui.withId(detail, R.id.subscribe).get(0));
        AppRun.idle(20);
        assertNotNull(Ui.text(detail, "已订阅"));
        Ui.tap(Ui.text(detail, "茶园直播"));
        Intent room = AppRun.awaitStarted();
        assertEquals("guestStreaming", room.getStringExtra("fragment"));
    }
}
