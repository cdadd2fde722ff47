/*
 * Drives the commodity trace screens end to end through the running app: reading and liking
 * reviews, testifying to a statement alone or in a batch, filing a report with images and a video,
 * and opening the reward notice. Each test starts the app and, where it needs a login, logs in
 * with its own phone number. It then opens an item detail through JobRun and walks the UI with the
 * Ui finders, letting background work settle with AppRun.idle between steps. The setup before the
 * class runs once, and the hook after each test keeps one test's late answers out of the next.
 */
package com.mivanix.mall.commodity.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.commodity.R;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment;

import org.bytedeco.javacpp.Loader;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.MallServer;

/** Reviews, trace and witnesses, declaring, testifying one and many, the reward notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TraceJobsTest {

    @BeforeClass
    public static void standIns() {
        // Runs once, before the first test of the class, so every test shares what it starts.
        MallServer.start();
    }

    /** Lets the requests a job left in flight answer inside this test, not in the next one's setup. */
    @After
    public void settle() throws InterruptedException {
        AppRun.idle(50);
    }

    /**
     * Fills the testimony box and ticks the rule check box on whichever screen holds them; each
     * submit in this class calls it right before the submit or agree tap.
     */
    private static void testify(Activity screen, String words) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.testimony)).setText(words);
        ((CheckBox) screen.findViewById(R.id.rule_check)).setChecked(true);
    }

    @Test
    public void reviewsListAndLike() throws Exception {
        AppRun.start();
        AppRun.login("13911420001");
        // Uses the review list of item p2. The first tap on the praise control must raise the
        // shown count to 1 and the second must bring it back to 0, so the check covers a toggle
        // and not only an add.
        FragmentActivity detail = JobRun.detail("p2");
        // This label opens the full review list as the top fragment, and the test searches that
        // fragment's view for a review text.
        Ui.tap(Ui.text(detail, "查看全部"));
        AppRun.idle(30);
        View reviews = Ui.top(detail).getView();
        assertNotNull(Ui.text(reviews, "很甜，个头均匀。"));
        // withId waits until at least one praise view is shown, and get(0) takes the first in tree
        // order, so both taps and both reads hit the same review row.
        Ui.tap(Ui.withId(detail, R.id.praise).get(0));
        AppRun.idle(30);
        assertEquals("1", ((TextView) Ui.withId(detail, R.id.praise_count).get(0)).getText().toString());
        Ui.tap(Ui.withId(detail, R.id.praise).get(0));
        AppRun.idle(30);
        assertEquals("un-liking gives the count back", "0", ((TextView) Ui.withId(detail, R.id.praise_count).get(0)).getText().toString());
    }

    @Test
    public void testifyingOneStatementAddsTheMemberToTheWitnesses() throws Exception {
        AppRun.start();
        JobRun.loginVerified("13911420002");
        FragmentActivity detail = JobRun.detail("p1");
        // Opens the trace tab, then scrolls its lists until the testify entry shows; once the
        // relationship question appears, the form is filled and submitted and a toast must confirm
        // it.
        Ui.tap(detail.findViewById(R.id.trace));
        Ui.tap(Ui.scrollTo(detail, "我来证实"));
        AppRun.idle(20);
        assertNotNull(Ui.text(detail, "您与老周的关系是"));
        testify(detail, "我亲眼见过清明前采茶的过程");
        Ui.tap(detail.findViewById(R.id.submit));
        AppRun.idle(30);
        assertEquals("证实已提交", ShadowToast.getTextOfLatestToast());

        // A fresh detail screen for p1 must now list the member among the witnesses. The count
        // label is found by scrolling, and two parents up from it sits the container holding the
        // witness list, whose first row opens WitnessFragment with the testimony just sent.
        FragmentActivity again = JobRun.detail("p1");
        Ui.tap(again.findViewById(R.id.trace));
        View count = Ui.scrollTo(again, "位实名用户证实");
        ViewGroup witnesses = ((View) count.getParent().getParent()).findViewById(R.id.witness_recycler);
        Ui.tap(witnesses.getChildAt(0));
        AppRun.idle(30);
        assertTrue(Ui.top(again) instanceof WitnessFragment);
        assertNotNull(Ui.text(Ui.top(again).getView(), "我亲眼见过清明前采茶的过程"));
    }

    /** A one-second mp4 made by the ffmpeg program, with the metadata a device's media framework reads from it. */
    private static Uri video() throws Exception {
        // Set before Loader.load, so the ffmpeg build it loads is the one with this platform
        // extension.
        System.setProperty("org.bytedeco.javacpp.platform.extension", "-gpl");
        File mp4 = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.mp4");
        // Runs the ffmpeg executable on a lavfi test pattern (1 s, 320x240, 10 frames per second)
        // plus a 1 s sine tone. -shortest cuts the output to the shorter input and -y overwrites
        // an earlier file. Output goes to a .log file next to the mp4, and the exit code must be
        // 0.
        assertEquals(0, new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-f", "lavfi", "-i", "testsrc=duration=1:size=320x240:rate=10",
                "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-y", mp4.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(mp4.getPath() + ".log")).start().waitFor());
        // The shadowed retriever reads no file, so the values are registered for this path: 1000
        // ms duration, bitrate as the file's bits over that one second (a 12,000-byte file gives
        // 96000), the frame size and rotation 0. keys[i] pairs with codes[i].
        String[] keys = {"1000", String.valueOf(mp4.length() * 8), "320", "240", "0"};
        int[] codes = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_BITRATE, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION};
        for (int i = 0; i < codes.length; i++) ShadowMediaMetadataRetriever.addMetadata(mp4.getPath(), codes[i], keys[i]);
        return Uri.fromFile(mp4);
    }

    @Test
    public void declaringAStatementWithAnImageAndAVideo() throws Exception {
        AppRun.start();
        JobRun.loginVerified("13911420003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity detail = JobRun.detail("p1");
        Ui.tap(detail.findViewById(R.id.trace));
        Ui.tap(Ui.scrollTo(detail, "我要举证"));
        AppRun.idle(20);
        assertTrue(Ui.top(detail) instanceof AttendReportFragment);
        View report = Ui.top(detail).getView();

        // The first tile of the image list starts an activity for result; the test takes that
        // intent, checks that it asks for content, and answers it itself.
        Ui.tap(((ViewGroup) report.findViewById(R.id.image_recycler)).getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // One clip item plus seven from the loop gives eight items, all the same 40x30 PNG,
        // delivered as a single multi-pick result.
        ClipData eight = ClipData.newRawUri("", Uri.fromFile(image));
        for (int i = 1; i < 8; i++) eight.addItem(new ClipData.Item(Uri.fromFile(image)));
        Intent picked = new Intent();
        picked.setClipData(eight);
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        AppRun.idle(60);
        // eight images fill the list and take the add tile's place; clearing one brings it back
        assertNull(Ui.text(report, "添加图片"));
        // Clearing the first image leaves seven, and the add tile label is checked again right
        // after.
        Ui.tap(((ViewGroup) report.findViewById(R.id.image_recycler)).getChildAt(0).findViewById(R.id.clear));
        assertNotNull(Ui.text(report, "添加图片"));
        ViewGroup videos = report.findViewById(R.id.video_recycler);
        Ui.tap(videos.getChildAt(0));
        pick = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video()));
        // Polls up to 500 idle steps until the video list holds at least two children and its
        // first row shows the upload done status. If the bound runs out, the loop just ends and
        // the later checks decide the test.
        for (int i = 0; i < 500 && (videos.getChildCount() < 2 || !"上传成功".contentEquals(((TextView) videos.getChildAt(0).findViewById(R.id.upload_status)).getText())); i++) AppRun.idle(1);
        testify(detail, "茶园里看到了喷洒农药的痕迹");
        Ui.tap(report.findViewById(R.id.submit));
        AppRun.idle(30);
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(Ui.text(done.getWindow().getDecorView(), "举报成功"));
        assertEquals("the first reporter of the item", "我们的客服会在2个工作日内联系您，请保证手机的畅通。",
                ((TextView) Ui.text(done.getWindow().getDecorView(), "我们的客服")).getText().toString());
        // Reads the static REPORTS field of backend.Store by reflection; String.valueOf turns
        // whatever it holds into text, giving "null" when it is unset.
        java.lang.reflect.Field reports = Class.forName("backend.Store").getDeclaredField("REPORTS");
        reports.setAccessible(true);
        String recorded = String.valueOf(reports.get(null));
        // (?s) lets .* cross line breaks; the match needs the testimony text and, after it, a
        // videoList array holding exactly one string that ends in .mp4.
        assertTrue(recorded, recorded.matches("(?s).*茶园里看到了喷洒农药的痕迹.*\"videoList\":\\[\"[^\"]+\\.mp4\"\\].*"));
    }

    @Test
    public void testifyingManyLinkedCommoditiesAtOnce() throws Exception {
        // The bottom navigation's fourth child opens the tab holding "我的证实". From there the verify
        // list and then the batch screen each open as started activities. The all check selects
        // every linked commodity, and one testimony is sent for all of them.
        MainActivity main = AppRun.start();
        JobRun.loginVerified("13911420004");
        ((ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(3).performClick();
        Ui.tap(Ui.await(main, "我的证实"));
        Activity verifyList = AppRun.open(AppRun.awaitStarted());
        Ui.tap(Ui.await(verifyList, "禾苗"));
        FragmentActivity batch = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(30);
        assertNotNull(Ui.text(batch, "赣南脐橙"));
        Ui.tap(batch.findViewById(R.id.all_check));
        testify(batch, "我买过很多次，确实是树上熟的");
        Ui.tap(batch.findViewById(R.id.agree));
        AppRun.idle(30);
        assertEquals("证实已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardNoticeShowsTheBountyAndItsRules() throws Exception {
        // This test has no login step. The reward notice opens from the trace tab and shows the
        // item name and amount, and its link starts an activity whose "url" extra must contain
        // "declare/report".
        AppRun.start();
        FragmentActivity detail = JobRun.detail("p1");
        Ui.tap(detail.findViewById(R.id.trace));
        Ui.tap(Ui.scrollTo(detail, "查看《悬赏通告》"));
        AppRun.idle(20);
        View reward = Ui.top(detail).getView();
        assertNotNull(Ui.text(reward, "高山明前龙井 250g"));
        assertNotNull(Ui.text(reward, "￥300.00"));
        Ui.tap(reward.findViewById(R.id.link));
        Intent rules = AppRun.awaitStarted();
        assertTrue(rules.getStringExtra("url").contains("declare/report"));
    }
}
