/*
 * Drives the shopping cart end to end under Robolectric against the local MallServer backend. A
 * member adds lines over HTTP, opens the cart from the Me tab, and the test checks totals,
 * quantity steps, swipe removal, checkout and a reload after the cart is emptied on the server.
 * The static helpers here are reused by the other job tests in this package: post, find, exact,
 * click, layout, waitFor, open, start and fromMe. Every activity started through open or start is
 * recorded in OPENED, and closeAll destroys them after each test. Views are located by their
 * visible text after a forced full-screen layout.
 */
package com.mivanix.mall.order.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;
import com.mivanix.mall.app.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.ui.cart.CartFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The cart, reached from Me's crumb 我的购物车. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartJobTest {

    /**
     * Runs once before any test. post also calls MallServer.start() and uses its return value as
     * the base URL, so start is called many times in one run.
     */
    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** Posts plain form fields with the app's token, as the backend stand-in accepts them. */
    static String post(String path, String... fields) throws Exception {
        // The token is read from the "lef" shared preferences and falls back to "" when no login
        // has stored one. It is always the first form field sent.
        FormBody.Builder form = new FormBody.Builder().add("accessToken", RuntimeEnvironment.getApplication()
                .getSharedPreferences("lef", Context.MODE_PRIVATE).getString("accessToken", ""));
        // fields is read as name, value pairs. ("productId","p2","count","1") adds two fields, and
        // an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // The call is synchronous on the calling thread, with a new OkHttpClient each time. The
        // raw body text is returned, and SubmitPayJobTest.data parses it as JSON.
        return new OkHttpClient().newCall(new Request.Builder().url(MallServer.start() + path).post(form.build()).build())
                .execute().body().string();
    }

    /**
     * Depth-first, pre-order walk that returns the first shown TextView whose text contains the
     * substring. Buttons and EditTexts match too, since they are TextViews. Returns null when
     * nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && String.valueOf(((TextView) view).getText()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Same walk as find, but the whole text must equal the given string. So "全部" does not match a
     * label that only contains it.
     */
    static View exact(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = exact(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Controllers in the order they were opened. The list is static and shared by every test class
     * that uses these helpers, and closeAll empties it.
     */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** AppRun.open, keeping the controller so that @After can destroy what a test opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // AppRun.awaitStarted yields null when nothing was started, so the failure message names
        // that case.
        assertNotNull("nothing was started", intent);
        // The activity class comes from the intent's component name. The intent is passed on so
        // its extras reach the activity.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        // The controller is registered before setup, so closeAll still visits an activity whose
        // setup throws.
        OPENED.add(c);
        // setup takes the activity through create, start, postCreate and resume, and makes it
        // visible.
        c.setup();
        AppRun.idle(5);
        return c.get();
    }

    /** AppRun.start with the activities kept for @After. */
    static MainActivity start() throws Exception {
        // The splash screen must start MainActivity. The activity it starts is opened as
        // MainActivity, and the assignment fails with ClassCastException if it is anything else.
        OPENED.add(Robolectric.buildActivity(SplashActivity.class).setup());
        MainActivity main = open(AppRun.awaitStarted());
        // A longer wait than open's own, so the main screen can settle before the test drives it.
        AppRun.idle(50);
        return main;
    }

    /** Ends what a test opened: fragments drop their order-bus subscriptions, which are static. */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            try {
                // Already destroyed activities are skipped. Any RuntimeException from the pause,
                // stop and destroy chain is swallowed, so one bad controller does not stop the
                // rest being closed.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Cleared so the next test starts with an empty list.
        OPENED.clear();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Clicks the view showing the text (exactly, else containing it), or its nearest clickable ancestor. */
    static void click(Activity activity, String text) throws InterruptedException {
        // The exact match is tried first, so a label equal to the text wins over an earlier,
        // longer label that merely contains it.
        View v = exact(activity.getWindow().getDecorView(), text);
        if (v == null) v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // performClick runs the listener synchronously. The idle afterwards lets posted work and
        // any activity start settle before the next step.
        v.performClick();
        AppRun.idle(10);
    }

    static void layout(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        AppRun.idle(5);
    }

    /** Me tab, then the crumb with this label; returns the activity the crumb starts. */
    static <T extends Activity> T fromMe(MainActivity main, String crumb) throws Exception {
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(3).performClick();
        // The Me tab is picked by index, as the fourth child of the navigation view, so reordering
        // the tabs changes what this reaches. The idle and layout let the Me page render before
        // the crumb is searched for.
        AppRun.idle(30);
        layout(main);
        click(main, crumb);
        // The activity the crumb starts is opened and registered for closeAll.
        return open(AppRun.awaitStarted());
    }

    /**
     * Polls up to 150 rounds of layout plus two idle ticks. It returns false instead of failing,
     * so callers wrap it in assertTrue.
     */
    static boolean waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            layout(activity);
            if (find(activity.getWindow().getDecorView(), text) != null) return true;
            AppRun.idle(2);
        }
        return false;
    }

    @Test
    public void cartListsShopsPlusMinusRemoveAndCheckout() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015001");
        // Counts 1, 1 and 2 make four units, which is the "结算(4)" the checkout button shows once
        // all lines are checked.
        post("member/shopcart/add", "productId", "p2", "productSkuSaleId", "p2s1", "count", "1");
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");
        post("member/shopcart/add", "productId", "p5", "productSkuSaleId", "p5s1", "count", "2");

        OrderActivity cart = fromMe(main, "我的购物车");
        // Shop and product rows arrive asynchronously, so each is polled for.
        assertTrue(waitFor(cart, "周家茶园"));
        assertTrue(waitFor(cart, "山野自营店"));
        assertTrue(waitFor(cart, "五常稻花香大米"));

        // The cart page is the fragment in the order module's container.
        CartFragment page = (CartFragment) cart.getSupportFragmentManager().findFragmentById(com.mivanix.mall.order.R.id.container);
        // No line starts checked, so the total is 0.
        assertEquals(0, page.binding.getPrice(), 0.001);
        assertFalse(page.binding.checkAll.isChecked());
        page.binding.checkAll.performClick();
        AppRun.idle(5);
        // 49.90 (promotion) + 139.00 + 2 × 198.00
        assertEquals(584.9, page.binding.getPrice(), 0.001);
        // The label keeps two decimals: 584.9 becomes "¥584.90". The button count 1+1+2 = 4 counts
        // units, not lines.
        assertEquals("¥584.90", page.binding.price.getText().toString());
        assertEquals("结算(4)", page.binding.submitOrder.getText().toString());

        RecyclerView rows = page.binding.commodityRecycler;
        // find returns the product's TextView. The loop below climbs to the row view that is a
        // direct child of the RecyclerView, which getChildViewHolder needs.
        View rice = find(rows, "五常稻花香大米");
        while (rice.getParent() != rows) rice = (View) rice.getParent();
        // The children of num_layout are used as minus (0), count (1) and plus (2).
        ViewGroup num = rice.findViewById(com.mivanix.mall.order.R.id.num_layout);
        num.getChildAt(2).performClick();  // plus
        // Waits long enough for the count change to reach the backend and the total to be
        // recomputed.
        AppRun.idle(40);
        // 584.9 + 139.00 = 723.9, so the rice line's unit price is 139.00; it is the p3s1 line.
        assertEquals(723.9, page.binding.getPrice(), 0.001);
        assertEquals("2", ((TextView) num.getChildAt(1)).getText().toString());
        num.getChildAt(0).performClick();  // minus
        AppRun.idle(40);
        // Minus returns the rice line to one unit, and the total to 584.9.
        assertEquals(584.9, page.binding.getPrice(), 0.001);

        // swipe the rice row away
        ItemTouchHelper.Callback swipe = null;
        // ItemTouchHelper attaches itself as an item decoration, so the swipe callback is found
        // among the decorations. It is read from the private mCallback field, which depends on the
        // support library keeping that name.
        for (int i = 0; i < rows.getItemDecorationCount(); i++) {
            if (rows.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                swipe = (ItemTouchHelper.Callback) f.get(rows.getItemDecorationAt(i));
            }
        }
        // onSwiped is called directly instead of simulating a drag gesture.
        swipe.onSwiped(rows.getChildViewHolder(rice), ItemTouchHelper.LEFT);
        AppRun.idle(40);
        // 584.9 − 139.00 = 445.9.
        assertEquals(445.9, page.binding.getPrice(), 0.001);
        // The removal reached the backend, not just the local list.
        assertTrue(post("member/shopcart/list").indexOf("p3s1") < 0);

        page.binding.submitOrder.performClick();
        Intent submit = AppRun.awaitStarted();
        // After the rice line is gone, two shops remain, so p2 and p5 belong to different shops.
        assertEquals("submit", submit.getStringExtra("fragment"));
        assertEquals(2, submit.getParcelableArrayListExtra("shops").size());

        // emptied elsewhere: the next resume shows an empty cart, not the old rows
        post("member/shopcart/remove", "list", "[{\"productId\":\"p2\",\"productSkuSaleId\":\"p2s1\"},"
                + "{\"productId\":\"p5\",\"productSkuSaleId\":\"p5s1\"}]");
        // The remaining two lines are removed on the server. onResume is then called directly to
        // make the page reload without a real lifecycle change.
        page.onResume();
        AppRun.idle(40);
        // An empty cart hides the bottom operate bar, and a product name from the earlier rows is
        // no longer found.
        assertEquals(View.GONE, page.binding.operateLayout.getVisibility());
        assertEquals(null, find(rows, "赣南脐橙"));
    }
}
