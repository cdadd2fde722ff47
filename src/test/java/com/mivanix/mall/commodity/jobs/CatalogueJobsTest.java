/*
 * Taps through the home feed, a category screen and a commodity detail as a user would. AppRun
 * starts the app, captures started intents and opens activities from them, and the Ui helpers find
 * views by id or text. Every test starts from AppRun.start() and idles in @After. Expected names
 * and ids such as 茶叶, c3 and p3 are the catalogue data MallServer returns.
 */
package com.mivanix.mall.commodity.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.commodity.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.MallServer;

/** The mall tab's feed, a category and a commodity's detail, as a user taps through. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CatalogueJobsTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test in the class, so the feed, category and detail requests have
        // something to answer them.
        MallServer.start();
    }

    /** Lets the requests a job left in flight answer inside this test, not in the next one's setup. */
    @After
    public void settle() throws InterruptedException {
        AppRun.idle(50);
    }

    @Test
    public void homeFeedListsAdsCategoriesAndCommoditiesAndOpensThem() throws Exception {
        MainActivity main = AppRun.start();
        // The banner must show at least two ad images; only the first is tapped.
        List<View> ads = Ui.withId(main, R.id.ad_image);
        assertTrue("the banner shows the stand-in's mall ads", ads.size() >= 2);
        Ui.tap(ads.get(0));
        Intent ad = AppRun.awaitStarted();
        assertNotNull("a banner tap opens its link", ad);
        // The first ad may link either to a commodity detail, which must carry spuId p1, or to a
        // web page, whose url must end in share/13/act1. The started component's class name
        // decides which check applies.
        assertTrue(ad.getComponent().getClassName().endsWith("CommodityActivity")
                ? "p1".equals(ad.getStringExtra("spuId")) : ad.getStringExtra("url").endsWith("share/13/act1"));

        // Tapping the category name 粮油 must route to the category fragment with categoryId c3.
        Ui.tap(Ui.text(main, "粮油"));
        Intent category = AppRun.awaitStarted();
        assertEquals("category", category.getStringExtra("fragment"));
        assertEquals("c3", category.getStringExtra("categoryId"));

        // Tapping a commodity in the feed must route to its detail, here spuId p3.
        Ui.tap(Ui.text(main, "五常稻花香大米"));
        Intent detail = AppRun.awaitStarted();
        assertEquals("detail", detail.getStringExtra("fragment"));
        assertEquals("p3", detail.getStringExtra("spuId"));
    }

    @Test
    public void categoryShowsItsCommoditiesInThreeTabs() throws Exception {
        MainActivity main = AppRun.start();
        Ui.tap(Ui.text(main, "茶叶"));
        FragmentActivity category = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        // The category screen has three tabs, and index 1 is 销量. Page 0 lists only commodities in
        // this category, so an item from another category is absent.
        TabLayout tabs = category.findViewById(R.id.state_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("销量", tabs.getTabAt(1).getText().toString());
        View page = Ui.page(category.<ViewPager>findViewById(R.id.cate_pager), 0);
        assertNotNull(Ui.text(page, "高山明前龙井"));
        assertNotNull(Ui.text(page, "武夷岩茶大红袍"));
        assertNull("only the category's own commodities", Ui.text(page, "赣南脐橙"));
        // Selecting tab 2 and idling lets that page load its own list, which also contains 大红袍.
        tabs.getTabAt(2).select();
        AppRun.idle(30);
        assertNotNull(Ui.text(Ui.page(category.<ViewPager>findViewById(R.id.cate_pager), 2), "武夷岩茶大红袍"));
    }

    @Test
    public void detailShowsTitlePriceSpecsDeliveryReviewsTraceAndLive() throws Exception {
        MainActivity main = AppRun.start();
        Ui.tap(Ui.text(main, "高山明前龙井"));
        FragmentActivity detail = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(40);
        // The price view is found by the tail ~¥568.00 and must show the whole range, from the
        // lowest to the highest price.
        assertEquals("¥268.00~¥568.00", ((android.widget.TextView) Ui.text(detail, "~¥568.00")).getText().toString());
        for (String shown : new String[]{"高山明前龙井 250g", "选择 规格", "上海", "有货", "评价(1)", "香气很足，回甘明显。"})
            assertNotNull(shown, Ui.text(detail, shown));
        assertNotNull("trace tab", detail.findViewById(R.id.trace));
        assertNotNull("live tab", detail.findViewById(R.id.live));
        // The trace tab's statements lie below the fold, so they are reached by scrolling; the
        // live tab then shows the room title 茶园直播.
        Ui.tap(detail.findViewById(R.id.trace));
        assertNotNull(Ui.scrollTo(detail, "明前采摘承诺"));
        assertNotNull(Ui.scrollTo(detail, "全程不使用化学农药"));
        Ui.tap(detail.findViewById(R.id.live));
        assertNotNull(Ui.text(detail, "茶园直播"));
    }
}
