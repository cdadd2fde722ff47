/*
 * Opens every commodity route by name and checks that CommodityActivity shows the fragment tagged
 * with that name: added, with a view, and resumed. Each route goes through RouteManager, the
 * started intent is taken from the application shadow, and it is replayed into a new
 * ActivityController that is torn down before the next route. Routes that need arguments get them
 * through PageSession's put methods. An unknown name must finish the activity and show a 404
 * toast.
 */
package com.mivanix.mall.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.common.commodity.trace.TraceStatement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import backend.MallServer;

/**
 * Every CommodityController route opens in CommodityActivity with its fragment shown: the layout
 * inflates with the views the fragment looks up and binds, and the screen's first loads do not
 * crash it. collect is guarded by login and left out.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityScreensTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test in the class, so the screens' first loads have something to
        // answer them.
        MallServer.start();
    }

    /**
     * navigation() only records the started intent, and the activity is then built from it
     * explicitly. The loop idles the main looper 25 times with 20 ms sleeps (about half a second)
     * so that loads answered off the main thread can post back before the checks. The fragment is
     * looked up by the route name as its tag. Destroying the controller at the end keeps one
     * screen's lifecycle from overlapping the next.
     */
    private static void opens(PageSession session, String fragment) throws InterruptedException {
        session.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(fragment + ": nothing started", intent);
        ActivityController<CommodityActivity> controller =
                Robolectric.buildActivity(CommodityActivity.class, intent).setup();
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        CommodityActivity activity = controller.get();
        assertFalse(fragment + ": activity finished", activity.isFinishing());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(fragment);
        assertNotNull(fragment + ": fragment not added", shown);
        assertTrue(fragment + ": fragment has no view", shown.getView() != null && shown.isResumed());
        controller.pause().stop().destroy();
    }

    /**
     * Every route here is in the "commodity" group, and the name passed in is also the tag that
     * opens() looks for.
     */
    private static PageSession route(String fragment) {
        return RouteManager.getInstance().build("commodity", fragment);
    }

    @Test
    public void everyScreenOpensThroughItsRoute() throws Exception {
        // A single statement feeds attend_report as a parcelable and attend_verify inside a
        // one-element list.
        TraceStatement statement = new TraceStatement();
        statement.declareId = "d1";
        statement.itemId = "d1i1";
        statement.itemTitle = "采摘时间";
        statement.itemContent = "清明前采摘的头茬嫩芽";
        ArrayList<TraceStatement> statements = new ArrayList<>();
        statements.add(statement);

        opens(route("spot"), "spot");
        opens(route("detail").putString("spuId", "p1"), "detail");
        opens(route("quote"), "quote");
        opens(route("category").putString("categoryId", "c1").putString("title", "茶叶"), "category");
        opens(route("evaluate").putString("spuId", "p1"), "evaluate");
        opens(route("search").putString("keyword", "龙井"), "search");
        opens(route("attend_report").putParcelable("statement", statement), "attend_report");
        opens(route("attend_verify").putString("declareId", "d1")
                .putString("responsibleMemberName", "周山")
                .putParcelableArrayList("statements", statements), "attend_verify");
        opens(route("attend_verify_list").putString("shareMemberId", "m2")
                .putString("responsibleMemberName", "周山"), "attend_verify_list");
        opens(route("witness").putString("declareId", "d1"), "witness");
        opens(route("reward").putString("name", "周山").putString("product", "高山明前龙井 250g")
                .putString("money", "300"), "reward");

        // an unknown name is refused: 404 toast, and the activity finishes
        route("nowhere").navigation();
        // For the unknown name, setup() alone must leave the activity finishing; no idle loop runs
        // before the check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommodityActivity activity = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("页面404", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
