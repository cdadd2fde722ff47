package com.mivanix.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.vo.common.OrderProduct;
import com.mivanix.mall.vo.common.ShopCart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.MallServer;

/**
 * Every OrderController route opens in OrderActivity with its fragment shown: the layout inflates
 * with the views the fragment looks up and binds, and the first loads do not crash it. All routes
 * but cart need a login, which is made on the login screen with the SMS code the backend sent;
 * commodity/collect, guarded too, is opened here as well. submit is reached by buy-now on a
 * seeded commodity, so its rows are what the backend confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    private static final String PHONE = "13900000001";

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    private void logIn() throws Exception {
        AppRun.start();
        RouteManager.getInstance().build("order", "orderState").navigation();
        assertEquals("login", AppRun.awaitStarted().getStringExtra("fragment"));
        AppRun.login(PHONE);
        assertTrue(AccountRepository.isHasAuthentic());
    }

    private void opens(PageSession session, String fragment) throws InterruptedException {
        session.navigation();
        opens(OrderActivity.class, AppRun.awaitStarted(), fragment);
    }

    private void opens(Class<? extends FragmentActivity> host, Intent intent, String fragment)
            throws InterruptedException {
        assertNotNull(fragment + ": nothing started", intent);
        assertEquals(fragment, intent.getStringExtra("fragment"));
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(host, intent).setup();
        AppRun.idle(25);
        FragmentActivity activity = controller.get();
        assertFalse(fragment + ": activity finished", activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(fragment);
        assertNotNull(fragment + ": fragment not added", shown);
        assertTrue(fragment + ": fragment not shown", shown.getView() != null && shown.isResumed());
        controller.pause().stop().destroy();
    }

    private static PageSession route(String fragment) {
        return RouteManager.getInstance().build("order", fragment);
    }

    @Test
    public void everyScreenOpensThroughItsRoute() throws Exception {
        opens(route("cart"), "cart");
        logIn();

        // buy now on a seeded commodity: the backend takes the SKU and the submit route follows
        RouteManager.getInstance().build("commodity", "detail").putString("spuId", "p1").navigation();
        Activity detail = AppRun.open(AppRun.awaitStarted());
        detail.findViewById(com.mivanix.mall.commodity.R.id.buy_now).performClick();
        Dialog sku = ShadowDialog.getLatestDialog();
        ViewGroup specs = sku.findViewById(com.mivanix.mall.commodity.R.id.spec_layout);
        for (int i = 0; i < 250 && specs.getChildCount() == 0; i++) AppRun.idle(1);
        sku.findViewById(com.mivanix.mall.commodity.R.id.buy_now).performClick();
        Intent submit = AppRun.awaitStarted();
        opens(OrderActivity.class, submit, "submit");
        ArrayList<ShopCart> shops = submit.getParcelableArrayListExtra("shops");
        ArrayList<OrderProduct> products = new ArrayList<>(shops.get(0).productList);

        opens(route("orderState").putInt("state", 1), "orderState");
        opens(route("detail").putString("orderId", "o-none"), "detail");
        opens(route("saleService").putString("orderId", "o-none").putParcelableArrayList("products", products), "saleService");
        opens(route("sendBack").putString("orderAfterSaleNumber", "as-none"), "sendBack");
        opens(route("logistics").putString("orderId", "o-none"), "logistics");
        opens(route("evaluate").putString("orderId", "o-none").putParcelableArrayList("products", products), "evaluate");
        opens(route("coupon"), "coupon");
        opens(route("chooseCoupon"), "chooseCoupon");
        // the one commodity screen that needs a login
        RouteManager.getInstance().build("commodity", "collect").navigation();
        opens(CommodityActivity.class, AppRun.awaitStarted(), "collect");

        route("nowhere").navigation();
        OrderActivity unknown = AppRun.open(AppRun.awaitStarted());
        assertTrue(unknown.isFinishing());
        assertEquals("页面404", ShadowToast.getTextOfLatestToast());
    }

    @After
    public void logOut() {
        // opening the login screen drops the account, so later tests start logged out
        RouteManager.getInstance().build("user", "login").navigation();
        Robolectric.buildActivity(UserActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
    }
}
