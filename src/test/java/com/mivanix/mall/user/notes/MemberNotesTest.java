/*
 * Checks the member pages that lead to list screens: the homepage's notes and commodities entries,
 * and the own-notes route. Where notes are needed, they are first added through the backend as the
 * logged-in member, and the list page opened in the app must then show them. tap() finds a
 * clickable view by its text, and listed() waits for the first list on a page to fill and returns
 * its text.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MallServer;

/** A member's notes, and the generic list page with notes or commodities by strategy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberNotesTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /**
     * Clicks the first view, in depth-first order, whose text equals the given one. From that
     * TextView it climbs to the nearest ancestor with a click listener, or stops at a direct child
     * of a RecyclerView, so list rows are clicked as a whole. If nothing matches, it fails with
     * all the visible text in the message.
     */
    static void tap(View root, String text) {
        for (TextView view : Notes.all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                View item = view;
                while (!(item.getParent() instanceof RecyclerView) && !item.hasOnClickListeners()) item = (View) item.getParent();
                item.performClick();
                return;
            }
        }
        throw new AssertionError("not shown: " + text + " in " + Notes.texts(root));
    }

    /**
     * Waits until the page holds a RecyclerView whose adapter has at least one item, then returns
     * that list's text. Only the first RecyclerView in view order is read, and the one-element
     * array lets the lambda hand the found list out.
     */
    static String listed(Activity page) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        Notes.until("the list loaded", () -> !Notes.all(page.getWindow().getDecorView(), RecyclerView.class).isEmpty()
                && (list[0] = Notes.all(page.getWindow().getDecorView(), RecyclerView.class).get(0)).getAdapter().getItemCount() > 0);
        return Notes.texts(list[0]);
    }

    @Test
    public void homepageNotesListTheMembersNotes() throws Exception {
        MainActivity main = AppRun.start();
        AppRun.login("13913000301");
        Notes.post("note/add", "title", "主页上的笔记", "content", "<p>x</p>", "coverPath", "/img/h.png?w=100&h=100");
        ((ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(3).performClick();
        AppRun.idle(30);
        tap(main.getSupportFragmentManager().findFragmentByTag("lef:nav:3").getView(), "我的主页");
        Activity homepage = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        homepage.findViewById(R.id.note).performClick();
        Activity notes = AppRun.open(AppRun.awaitStarted());
        assertTrue(listed(notes), listed(notes).contains("主页上的笔记"));
    }

    @Test
    public void homepageCommoditiesListTheMembersCommodities() throws Exception {
        AppRun.start();
        AppRun.login("13913000302");
        RouteManager.getInstance().build("user", "portrait").putString("userId", "m1").navigation();
        Activity homepage = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        homepage.findViewById(R.id.owner_commodity).performClick();
        Activity commodities = AppRun.open(AppRun.awaitStarted());
        String shown = listed(commodities);
        // The commodity list for m1 must hold both named products and nothing containing 明前.
        assertTrue(shown, shown.contains("赣南脐橙 5kg") && shown.contains("五常稻花香大米 10kg") && !shown.contains("明前"));
    }

    @Test
    public void myNotesRouteListsOwnNotes() throws Exception {
        AppRun.start();
        AppRun.login("13913000303");
        Notes.post("note/add", "title", "只属于我", "content", "<p>x</p>", "coverPath", "/img/m.png?w=100&h=100");
        RouteManager.getInstance().build("user", "blog").navigation();
        Activity mine = AppRun.open(AppRun.awaitStarted());
        assertTrue(listed(mine), listed(mine).startsWith("只属于我|"));
    }
}
