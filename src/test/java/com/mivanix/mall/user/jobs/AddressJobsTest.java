/*
 * Drives the address screens through their UI against MallServer, with native graphics so that
 * list rows can be drawn and swiped. addresses reaches the list from the Me page, and fill,
 * pickArea and save type a form, walk the area picker and submit it. rows reads the adapter's
 * items, and swipeAndTap sends a synthetic swipe and tap to one row. The tests cover adding an
 * address with ID-card photos, editing, making an address the default and deleting it, the form's
 * checks, and opening an uploaded photo in the album.
 */
package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mivanix.mall.user.ui.address.AddressAdapter;
import com.mivanix.mall.vo.Address;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.MallServer;

/** Addresses listed, added with the area picker and ID-card photos, edited, default, removed; the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** Me, then 我的地址: the address list. */
    private static Activity addresses(String phone) throws Exception {
        MainActivity main = Steps.me(phone);
        Steps.tap(main, "我的地址");
        return Steps.next();
    }

    /** A view of the screen shown now (the list's rows reuse the form's ids). */
    private static <T extends View> T on(Activity a, int id) {
        return ((android.support.v4.app.Fragment) Steps.page(a)).getView().findViewById(id);
    }

    private static void fill(Activity a, String name, String phone, String street) {
        ((TextView) on(a, R.id.name)).setText(name);
        ((TextView) on(a, R.id.phone)).setText(phone);
        ((TextView) on(a, R.id.address)).setText(street);
    }

    /** The area picker: province, city, district as the user taps them. */
    private static void pickArea(Activity a, String... names) throws Exception {
        // Tapping the area field opens the picker; each name must be on screen before it is
        // tapped.
        a.findViewById(R.id.area).performClick();
        AppRun.idle(10);
        for (String name : names) {
            assertTrue(name, Steps.shows(a, name));
            Steps.tap(a, name);
            AppRun.idle(10);
        }
    }

    private static void save(Activity a) throws InterruptedException {
        // Toasts are cleared first, so the loop below stops only on this save's toast, or after
        // 200 steps; the extra idle lets the list refresh.
        ShadowToast.reset();
        on(a, R.id.save).performClick();
        for (int i = 0; i < 200 && Steps.toast() == null; i++) AppRun.idle(1);
        AppRun.idle(10);
    }

    @Test
    public void anAddressIsAddedWithItsAreaAndIdCardPhotos() throws Exception {
        Activity a = addresses("13911125301");
        // The create button opens an empty form on the same activity.
        a.findViewById(R.id.create).performClick();
        AppRun.idle(10);
        fill(a, "王小明", "13911125301", "体育西路 8 号院");
        // a city picked, then another province, then the first province and city again
        pickArea(a, "广东", "广州市", "全国", "浙江", "全国", "广东", "广州市", "天河区");
        // Spaces are removed on both sides, so only the province, city and district and their
        // order are compared, whatever separator is used.
        assertEquals("广东 广州市 天河区".replace(" ", ""), ((TextView) a.findViewById(R.id.area)).getText().toString().replace(" ", ""));
        ((TextView) a.findViewById(R.id.idcard)).setText("11010519491231002X");
        Steps.grantCameraAndStorage();
        a.findViewById(R.id.front_card).performClick();
        AppRun.idle(5);
        // Each picture is given 60 idle steps to be uploaded before the next step.
        Steps.pickPicture(a, "front.png");
        AppRun.idle(60);
        a.findViewById(R.id.back_card).performClick();
        AppRun.idle(5);
        Steps.pickPicture(a, "back.png");
        AppRun.idle(60);
        save(a);
        assertEquals("地址保存成功", Steps.toast());
        assertTrue(Steps.shows(a, "*王小明"));
        assertTrue(Steps.shows(a, "*13911125301"));
        // The saved row spells the province with a trailing 省, although the picker listed it
        // without one.
        assertTrue(Steps.shows(a, "*广东省 广州市 天河区 体育西路 8 号院"));
    }

    /** The addresses the list shows. */
    private static java.util.List<Address> rows(Activity a) throws InterruptedException {
        AppRun.idle(20);
        // The items are read straight from the adapter after an idle, so they reflect the last
        // refresh.
        return ((AddressAdapter) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter()).items;
    }

    private static void add(Activity a, String name, String street) throws Exception {
        a.findViewById(R.id.create).performClick();
        AppRun.idle(10);
        // Only the name and street vary, so rows are told apart by name.
        fill(a, name, "13700000000", street);
        pickArea(a, "浙江", "杭州市", "西湖区");
        save(a);
        assertEquals("地址保存成功", Steps.toast());
    }

    /** A finger swipes the row left as far as it goes, then taps the space it opened at that fraction of its width. */
    private static void swipeAndTap(Activity a, String text, float at) throws InterruptedException {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        View row = list.findContainingItemView(Steps.text(a.getWindow().getDecorView(), text));
        float y = row.getTop() + row.getHeight() / 2f;
        // Touch x positions run from 600 down to 100, 50 ms apart: DOWN, two MOVEs, then UP, a
        // 500-pixel drag to the left.
        float[] xs = {600, 560, 300, 100};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(0, 50 * i, action, xs[i], y, 0));
        }
        // The swipe is given 500 ms to settle before it is measured.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The list is drawn once onto an offscreen bitmap, so anything that moves the row while
        // drawing has run before its translation is read.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // The width opened equals the row layout's negative translationX.
        float opened = -row.findViewById(R.id.address_layout).getTranslationX();
        // The tap x is the start of the opened space plus the fraction. For example, with right
        // 720 and 200 opened, 0.25 gives 570 and 0.75 gives 670.
        float x = row.getRight() - opened + at * opened;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(10);
    }

    @Test
    public void anAddressIsEditedMadeDefaultAndSwipedAway() throws Exception {
        Activity a = addresses("13911125302");
        add(a, "张一一", "文三路 100 号");
        add(a, "李二二", "文二路 200 号");
        // Both saves succeeded, so the list holds exactly two rows.
        assertEquals(2, rows(a).size());

        // Tapping a row opens the form for that address, and saving it updates that same row.
        Steps.tap(a, "*张一一");
        ((TextView) on(a, R.id.name)).setText("张三三");
        save(a);
        assertTrue(Steps.shows(a, "*张三三"));
        assertFalse(Steps.shows(a, "*张一一"));

        // A tap in the left quarter of the opened space makes the address the default.
        swipeAndTap(a, "*李二二", 0.25f);
        AppRun.idle(40);
        // After that, only 李二二 has defaultUse set; the failure message names the row.
        for (Address x : rows(a)) assertEquals(x.receiverName, x.receiverName.equals("李二二"), x.defaultUse);

        // A tap in the right quarter asks to delete the row, and the confirmation accepts it.
        swipeAndTap(a, "*张三三", 0.75f);
        Steps.confirm();
        AppRun.idle(40);
        assertEquals(1, rows(a).size());
        assertEquals("李二二", rows(a).get(0).receiverName);
    }

    @Test
    public void theFormRefusesWhatItsChecksDoNotAllow() throws Exception {
        Activity a = addresses("13911125303");
        a.findViewById(R.id.create).performClick();
        AppRun.idle(10);
        // Each case fixes the field the previous one failed on. The name 王 has 1 character where 2
        // to 15 are needed, the phone 12345 has 5 where 6 to 20 are needed, and the street 文三路 has
        // 3 where 5 to 60 are needed. The last case is valid in every field, but no area has been
        // picked yet.
        String[][] cases = {
                {"王", "13700000000", "文三路 100 号", "姓名2~15位"},
                {"王五", "12345", "文三路 100 号", "手机6~20位"},
                {"王五", "13700000000", "文三路", "详细地址5~60位"},
                {"王五", "13700000000", "文三路 100 号", "地址不能空"},
        };
        for (String[] c : cases) {
            fill(a, c[0], c[1], c[2]);
            save(a);
            assertEquals(c[0] + c[1] + c[2], c[3], Steps.toast());
        }
        // With the area picked, only the ID-card checks are left.
        pickArea(a, "浙江", "杭州市", "西湖区");
        ((TextView) a.findViewById(R.id.idcard)).setText("123");
        // A three-character ID number is refused as invalid.
        save(a);
        assertEquals("请填写有效的身份证号码", Steps.toast());
        ((TextView) a.findViewById(R.id.idcard)).setText("11010519491231002X");
        // A valid ID number is not enough on its own; the front photo is also required.
        save(a);
        assertEquals("ID number without photos", "请上传身份证正面", Steps.toast());
        ((TextView) a.findViewById(R.id.idcard)).setText("");
        // Leaving the ID number empty skips the ID checks, and the save succeeds.
        save(a);
        assertEquals("地址保存成功", Steps.toast());
    }

    @Test
    public void anUploadedIdCardPhotoOpensFullScreen() throws Exception {
        Activity a = addresses("13911125504");
        a.findViewById(R.id.create).performClick();
        AppRun.idle(10);
        Steps.grantCameraAndStorage();
        a.findViewById(R.id.front_card).performClick();
        AppRun.idle(5);
        Steps.pickPicture(a, "front.png");
        AppRun.idle(60);
        // Tapping the front card again once it holds a photo opens the album with that one image
        // instead of the picker.
        a.findViewById(R.id.front_card).performClick();
        Intent album = AppRun.awaitStarted();
        assertEquals("com.mivanix.mall.user.AlbumActivity", album.getComponent().getClassName());
        assertEquals(1, album.getStringArrayListExtra("imageList").size());
        // AppRun.open builds the album screen from the intent that was fired.
        Activity albumScreen = AppRun.open(album);
        assertFalse(albumScreen.isFinishing());
        android.support.v4.view.ViewPager pager = findPager(albumScreen.getWindow().getDecorView());
        assertNotNull(pager);
        assertEquals(1, pager.getAdapter().getCount());
    }

    /**
     * Searches depth first from the given view and returns the first ViewPager it meets, or null
     * if the tree has none.
     */
    private static android.support.v4.view.ViewPager findPager(View v) {
        if (v instanceof android.support.v4.view.ViewPager) return (android.support.v4.view.ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.support.v4.view.ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
