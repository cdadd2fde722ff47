/*
 * Exercises the Discovery tab and the note detail against the backend. discovery() logs a member
 * in, opens the first navigation tab and returns its RecyclerViews, with the hot list first and
 * the new list second. Each test logs in with its own phone number. What shows on screen is
 * compared with what the backend returns through Notes.post, which uses the access token the app
 * saved at login.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.MallServer;

/** The Discovery feed, a note's detail and all its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DiscoveryFeedTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    static List<RecyclerView> discovery(String phone) throws Exception {
        MainActivity main = AppRun.start();
        AppRun.login(phone);
        ((ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(0).performClick();
        AppRun.idle(60);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("lef:nav:0");
        // RecyclerViews come back in depth-first view order, and callers rely on the hot list
        // coming before the new list.
        return Notes.all(tab.getView(), RecyclerView.class);
    }

    /**
     * Type 1 reads the newList from note/index and any other type reads the hotList. The method
     * returns the title of the first note in that list, so firstTitle(2) is the top hot title.
     */
    static String firstTitle(int type) throws Exception {
        return Notes.post("note/index", "type", String.valueOf(type)).getAsJsonObject("data")
                .getAsJsonArray(type == 1 ? "newList" : "hotList").get(0).getAsJsonObject().get("title").getAsString();
    }

    @Test
    public void feedShowsHotThenNewNotesAndALikeCounts() throws Exception {
        List<RecyclerView> pages = discovery("13913000001");
        RecyclerView hot = pages.get(0), fresh = pages.get(1);
        // hot by views and praise, new by time, as the stand-in ranks them (seeded: 明前茶 300 views, 新米 newest)
        assertTrue(Notes.texts(hot), Notes.texts(hot).startsWith(firstTitle(2) + "|"));
        assertTrue(Notes.texts(fresh), Notes.texts(fresh).startsWith(firstTitle(1) + "|"));
        // Makes sure the two lists differ, so the two prefix checks above cannot both pass on the
        // same list.
        assertTrue(!firstTitle(1).equals(firstTitle(2)));

        View first = Notes.item(hot, 0);
        first.findViewById(R.id.like).performClick();
        // The like count is read from a freshly laid-out row on each poll, so a rebound row after
        // the like is seen.
        Notes.until("the like counted", () -> "1".contentEquals(((TextView) Notes.item(hot, 0).findViewById(R.id.like_num)).getText()));
    }

    @Test
    public void noteDetailShowsBodyCommentsAndTakesPraiseFavouriteReport() throws Exception {
        List<RecyclerView> pages = discovery("13913000002");
        RecyclerView hot = pages.get(0);
        int n1 = 0;
        while (!Notes.texts(Notes.item(hot, n1)).startsWith("周末去果园摘脐橙|")) n1++; // n1, with one comment
        Notes.item(hot, n1).performClick();
        UserActivity detail = AppRun.open(AppRun.awaitStarted());
        Notes.until("the detail loaded", () -> detail.findViewById(R.id.detail_container).getVisibility() == View.VISIBLE);
        String shown = Notes.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("周末去果园摘脐橙") && shown.contains("看着就甜！"));
        // The note body is rendered in a WebView through loadDataWithBaseURL, so its text is read
        // from the shadow's last loaded data rather than from TextViews.
        android.webkit.WebView body = Notes.all(detail.findViewById(R.id.web_container), android.webkit.WebView.class).get(0);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("阳光正好，果子挂满枝头。"));
        View cover = detail.findViewById(R.id.cover);
        // The cover height must equal width×800/600 within 2 px; for example, a 720 px wide cover
        // must be 960 px tall.
        assertEquals(cover.getLayoutParams().width * 800 / 600, cover.getLayoutParams().height, 2);
        // Another member's note shows report and hides delete; ownNoteCanBeRemoved checks the
        // reverse.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.report).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.delete).getVisibility());

        detail.findViewById(R.id.like).performClick();
        detail.findViewById(R.id.collect).performClick();
        // After the idle, note/detail read as this member must show both the praise and the
        // favorite flag set.
        AppRun.idle(20);
        assertTrue(Notes.post("note/detail", "noteId", "n1").getAsJsonObject("data").get("praise").getAsBoolean());
        assertTrue(Notes.post("note/detail", "noteId", "n1").getAsJsonObject("data").get("favorite").getAsBoolean());

        detail.findViewById(R.id.report).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Notes.until("reported", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownNoteCanBeRemoved() throws Exception {
        discovery("13913000003");
        // The note is created through the backend as the logged-in member. It is then found as the
        // first entry of that member's note list, looked up with the id that member/data/index
        // returns.
        Notes.post("note/add", "title", "我的一篇", "content", "<p>正文</p>", "coverPath", "/img/x.png?w=100&h=100");
        String id = Notes.post("note/list", "memberId", Notes.post("member/data/index").getAsJsonObject("data").get("id").getAsString())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        RouteManager.getInstance().build("user", "postDetail").putString("postId", id).navigation();
        UserActivity detail = AppRun.open(AppRun.awaitStarted());
        // Waiting on the delete button instead of the container also proves the detail treats this
        // note as the member's own.
        Notes.until("the detail loaded", () -> detail.findViewById(R.id.delete).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.delete).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Notes.until("removed", () -> "心得删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After removal, note/detail must answer either with no data field or with a JSON null
        // data field.
        assertFalse(Notes.post("note/detail", "noteId", id).toString(), Notes.post("note/detail", "noteId", id).has("data")
                && !Notes.post("note/detail", "noteId", id).get("data").isJsonNull());
    }

    @Test
    public void allCommentsComePagedAndTakePraise() throws Exception {
        discovery("13913000004");
        // With the first page expected to hold 10 items, twelve added comments leave 2 for a
        // second page.
        for (int i = 1; i <= 12; i++) Notes.post("note/comment/add", "noteId", "n3", "comment", "评论" + i, "star", "4");
        RouteManager.getInstance().build("user", "postDetail").putString("postId", "n3").navigation();
        UserActivity detail = AppRun.open(AppRun.awaitStarted());
        Notes.until("the detail loaded", () -> detail.findViewById(R.id.detail_container).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.see_evaluate).performClick();
        AppRun.idle(20);
        NoteEvaluateFragment all = Notes.top(detail);
        RecyclerView list = all.getView().findViewById(R.id.recycler_view);
        Notes.until("the first page", () -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end reaches the last row, which is what should make the list load
        // its next page.
        list.scrollBy(0, 100000);
        AppRun.idle(10);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        Notes.until("the second page", () -> adapter.getItemCount() == 12);
        Notes.item(list, 0).findViewById(R.id.praise).performClick();
        Notes.until("praised", () -> "1".contentEquals(((TextView) Notes.item(list, 0).findViewById(R.id.praise_count)).getText()));
    }
}
