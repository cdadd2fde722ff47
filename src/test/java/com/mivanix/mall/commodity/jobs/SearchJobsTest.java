/*
 * Covers the commodity search screen reached through the "spot" route: hot words and history,
 * results for commodities and notes, the order of the history and clearing it, and quoting a
 * commodity into the note editor through an activity result. spot() opens the screen, search()
 * types words and taps search, and spots() reads the listed headers and words in order. History
 * outlives the screen: the order test reopens the screen and the clear test reopens it again to
 * read it.
 */
package com.mivanix.mall.commodity.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.ImageReceipt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.MallServer;

/** Search words, history and hot words, results, quoting a commodity into a note; and the history's order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobsTest {

    @BeforeClass
    public static void standIns() {
        // Runs once before any test in the class. The quote test also reuses its return value as
        // the base of the cover image address.
        MallServer.start();
    }

    /** Lets the requests a job left in flight answer inside this test, not in the next one's setup. */
    @After
    public void settle() throws InterruptedException {
        AppRun.idle(50);
    }

    /**
     * Opens the screen through its route and idles 30 rounds so its first loads have time to
     * answer.
     */
    private static FragmentActivity spot() throws Exception {
        RouteManager.getInstance().build("commodity", "spot").navigation();
        FragmentActivity spot = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        return spot;
    }

    /**
     * Sets the text directly and taps the search button, then idles 30 rounds for the results to
     * load.
     */
    private static void search(FragmentActivity spot, String words) throws InterruptedException {
        ((TextView) spot.findViewById(R.id.search_edit)).setText(words);
        Ui.tap(spot.findViewById(R.id.search));
        AppRun.idle(30);
    }

    /** The words the spot screen lists, in order: headers and search words. */
    private static List<String> spots(FragmentActivity spot) {
        // Walks each child currently attached to the RecyclerView, in order, and keeps TextViews
        // with id spot or label. Rows that are not laid out are not seen.
        List<String> out = new ArrayList<>();
        RecyclerView list = spot.findViewById(R.id.spot_recycler);
        for (int i = 0; i < list.getChildCount(); i++)
            for (TextView t : Ui.all(list.getChildAt(i), TextView.class))
                if (t.getId() == R.id.spot || t.getId() == R.id.label) out.add(t.getText().toString());
        return out;
    }

    @Test
    public void searchFromHomeShowsHotWordsAndFindsCommoditiesAndNotes() throws Exception {
        MainActivity main = AppRun.start();
        Ui.tap(Ui.withId(main, R.id.search).get(0));
        FragmentActivity spot = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        // Before any search, the list must show the hot-word header together with the hot words.
        assertTrue(spots(spot).containsAll(java.util.Arrays.asList("热门搜索", "龙井", "芝麻酥")));

        search(spot, "脐橙");
        // Results sit in the top fragment's pager: page 0 holds commodities and page 1 holds
        // notes, which needs its own idle to load.
        ViewPager pages = Ui.top(spot).getView().findViewById(R.id.cate_pager);
        assertNotNull(Ui.text(Ui.page(pages, 0), "赣南脐橙 5kg"));
        assertNull(Ui.text(Ui.page(pages, 0), "高山明前龙井"));
        pages.setCurrentItem(1);
        AppRun.idle(30);
        assertNotNull(Ui.text(Ui.page(pages, 1), "周末去果园摘脐橙"));

        // Going back shows the word list again, now headed by 最近搜索 with 脐橙 first.
        spot.onBackPressed();
        AppRun.idle(10);
        assertEquals("最近搜索", spots(spot).get(0));
        assertEquals("脐橙", spots(spot).get(1));
    }

    /** Reopened, the history lists each word once, oldest first: searching a word again moves it last. */
    @Test
    public void historyKeepsSearchOrderOnceEachAndClears() throws Exception {
        // The searches run 龙井, 大米, 龙井 and must leave 大米 then 龙井 in the history: the repeated word
        // moves to the end instead of being listed twice.
        AppRun.start();
        FragmentActivity spot = spot();
        search(spot, "龙井");
        spot.onBackPressed();
        search(spot, "大米");
        spot.onBackPressed();
        search(spot, "龙井");

        FragmentActivity again = spot();
        assertEquals(java.util.Arrays.asList("最近搜索", "大米", "龙井", "热门搜索"), spots(again).subList(0, 4));
        // Clearing removes the history section at once, and reopening the screen shows that the
        // clear persisted.
        Ui.tap(Ui.text(again, "清空"));
        assertEquals("热门搜索", spots(again).get(0));
        AppRun.idle(20);
        assertEquals("热门搜索", spots(spot()).get(0));
    }

    @Test
    public void quotingACommodityReturnsItToTheNoteEditor() throws Exception {
        AppRun.start();
        AppRun.login("13911430001");
        ImageReceipt cover = new ImageReceipt();
        // The cover's remote address is built from MallServer.start()'s return value plus an image
        // path with w and h query values.
        cover.remote = MallServer.start() + "img/n1.png?w=600&h=800";
        RouteManager.getInstance().build("user", "editorContent").putParcelable("imageReceipt", cover).navigation();
        FragmentActivity editor = AppRun.open(AppRun.awaitStarted());
        Ui.tap(editor.findViewById(com.mivanix.mall.user.R.id.product));
        // Tapping product must start the quote route for a result; the captured request is reused
        // to open the picker.
        ShadowActivity.IntentForResult quote = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("quote", quote.intent.getStringExtra("fragment"));

        // The picker is opened from the captured intent. No search tap follows the typed word;
        // after a 300 ms sleep the test waits for the commodity row to appear.
        FragmentActivity picker = AppRun.open(quote.intent);
        ((TextView) picker.findViewById(R.id.search_edit)).setText("龙井");
        Thread.sleep(300);
        Ui.tap(Ui.await(picker, "高山明前龙井 250g"));
        // Idles one round at a time, at most 200 rounds, until the picker finishes. Its result is
        // then handed to the editor explicitly with receiveResult.
        for (int i = 0; i < 200 && !picker.isFinishing(); i++) AppRun.idle(1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(quote.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppRun.idle(10);
        com.mivanix.mall.user.widget.RichEditor body = editor.findViewById(com.mivanix.mall.user.R.id.editor);
        String html = body.getHtml();
        // The editor's HTML must carry data-id p1, and the quote block's first ImageSpan must hold
        // a BitmapDrawable.
        assertTrue(html, html.contains("data-id=\"p1\""));
        // the quote's block shows the snapshot of the picked row
        assertTrue(body.getText().getSpans(0, body.length(), android.text.style.ImageSpan.class)[0].getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
    }
}
