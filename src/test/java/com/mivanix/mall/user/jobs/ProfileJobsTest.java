/*
 * Drives the app as a member through Robolectric, against a backend server started once for the
 * class, and checks what the Me tab, personal info, member homepages and the QR card show. Each
 * test starts the app and logs in through AppRun, then finds and taps views by text or id through
 * Steps. Steps.next opens each screen the app starts. Where screens work asynchronously, tests
 * idle the main looper in bounded loops. Results are read back from later screens, from the IM
 * client, and from toasts.
 */
package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.domain.User;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.MallServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

/** Me, personal info with the avatar crop and upload, homepage, QR card, settings, push switches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {

    @BeforeClass
    public static void standIns() {
        // The server runs for the whole class, so data written by one test stays for the next;
        // each test therefore uses its own phone number.
        MallServer.start();
    }

    @Test
    public void meShowsTheMemberAndTheCrumbsOfTheirRole() throws Exception {
        MainActivity main = Steps.me("13911124301");
        assertTrue(Steps.shows(main, "用户4301"));
        assertTrue(Steps.shows(main, "我的余额"));
        // The first member lacks the role that shows this entry. The second login below is for a
        // member who has it.
        assertFalse(Steps.shows(main, "我负责的声明"));

        AppRun.login("13800000002");
        Steps.me(main);
        // The activity is reused after logging in as someone else, so the Me tab's fragment is
        // resumed by hand to reload the new member before the texts are checked.
        main.getSupportFragmentManager().findFragmentByTag("lef:nav:3").onResume();
        assertTrue(Steps.shows(main, "用户0002"));
        assertTrue(Steps.shows(main, "我负责的声明"));
        assertTrue(Steps.shows(main, "我的直播"));
    }

    @Test
    public void personalInfoChangesNicknameSignatureSexBirthdayAndAvatar() throws Exception {
        MainActivity main = Steps.me("13911124401");
        main.findViewById(R.id.avatar).performClick();
        Activity info = Steps.next();

        info.findViewById(R.id.nickname_layout).performClick();
        AppRun.idle(10);
        ((TextView) info.findViewById(R.id.nickname_edit)).setText("新名字");
        // Each edit is confirmed and then idled long enough for the save to go through before the
        // next row is opened.
        info.findViewById(R.id.confirm).performClick();
        AppRun.idle(40);
        info.findViewById(R.id.signature_layout).performClick();
        AppRun.idle(10);
        ((TextView) info.findViewById(R.id.signature_edit)).setText("慢慢来");
        info.findViewById(R.id.confirm).performClick();
        AppRun.idle(40);
        info.findViewById(R.id.line4).performClick();
        AppRun.idle(10);
        // Choosing woman is expected to store sex as 1, as asserted after the re-login below.
        info.findViewById(R.id.woman).performClick();
        AppRun.idle(40);
        info.findViewById(R.id.birthday_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) Steps.dialog();
        // DatePicker months count from zero, so 4 is May; the birthday later reads back as
        // 1990-05-20.
        picker.getDatePicker().updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(40);
        // Checks only the latest toast. The earlier saves are confirmed by the re-read at the end.
        assertEquals("保存成功", Steps.toast());

        // the avatar: a picture picked, cropped in CropImageActivity, uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // Clears the earlier success toast so the wait for the upload's own toast below cannot end
        // at once.
        org.robolectric.shadows.ShadowToast.reset();
        info.findViewById(R.id.line2).performClick();
        AppRun.idle(10);
        // The avatar row is expected to have started a picker for a result. Its intent is kept so
        // the result can be matched to it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker with a 300x300 red PNG in the cache dir, as a chosen gallery image
        // would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.idle(5);
        // Receiving the picked image is expected to start the crop screen for a result next.
        Intent cropIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.mivanix.mall.user.CropImageActivity", cropIntent.getComponent().getClassName());
        Activity crop = AppRun.open(cropIntent);
        crop.findViewById(R.id.save).performClick();
        // Saving the crop finishes the screen asynchronously, so the looper is stepped up to 250
        // times until it finishes.
        for (int i = 0; i < 250 && !crop.isFinishing(); i++) AppRun.idle(1);
        assertTrue(crop.isFinishing());
        // Robolectric does not pass one activity's result to another, so the crop's result code
        // and intent are handed to the personal info screen here.
        shadowOf(info).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Waits at most 100 idle steps for the upload's success toast. The assertions after the
        // re-login tell whether it worked.
        for (int i = 0; i < 100 && !"保存成功".equals(Steps.toast()); i++) AppRun.idle(1);
        AppRun.idle(20);

        // later reads show the changes: log in again, open personal info
        info.finish();
        AppRun.login("13911124401");
        Activity again = Steps.route("user", "personalInfo");
        // Reads the user the personal info fragment's binding holds after a fresh login, so the
        // values come from the server and not from the edited screen.
        User user = ((PersonalInfoFragment) Steps.page(again)).binding.getUser();
        assertEquals("新名字", user.nickname);
        assertEquals("慢慢来", user.signature);
        assertEquals(1, user.sex);
        assertEquals("1990-05-20", ((TextView) again.findViewById(R.id.birthday)).getText().toString());
        // The uploaded avatar should point into the server's file store. The URL is the failure
        // message.
        assertTrue(user.avatarUrl, user.avatarUrl.contains("/files/"));
        UserInfo im = JMessageClient.getMyInfo();
        assertEquals("新名字", im.getNickname());
        // The IM profile stores birthday as epoch millis. SimpleDateFormat parses the date as
        // midnight in the default time zone, which must match the stored field.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("1990-05-20").getTime(), (long) org.robolectric.util.ReflectionHelpers.getField(im, "birthday"));
    }

    @Test
    public void aMembersHomepageShowsTheCreditChartTheirListingsAndNotes() throws Exception {
        AppRun.start();
        AppRun.login("13911124601");
        // as from the avatar of a note's author
        com.mivanix.mall.route.RouteManager.getInstance().build("user", "portrait").putString("userId", "m2").navigation();
        Activity home = Steps.next();
        AppRun.idle(30);
        assertEquals("老周", ((TextView) home.findViewById(R.id.nick_name)).getText().toString());
        RadarChart chart = home.findViewById(R.id.radar_chart);
        assertNotNull(chart.getData());
        assertFalse(chart.getData().getDataSets().isEmpty());
        // The credit radar chart draws one data set of five scores.
        assertEquals(5, chart.getData().getDataSets().get(0).getEntryCount());

        home.findViewById(R.id.owner_commodity).performClick();
        Activity listings = Steps.next();
        assertTrue(Steps.shows(listings, "高山明前龙井 250g"));
        // Only the shown member's listings appear. A listing of another seller must not.
        assertFalse(Steps.shows(listings, "赣南脐橙 5kg"));
        home.findViewById(R.id.note).performClick();
        Activity notes = Steps.next();
        // A leading star makes Steps match any text that contains the rest.
        assertTrue(Steps.shows(notes, "*一杯明前茶的诞生"));
    }

    @Test
    public void myHomepageOpensMyQrCard() throws Exception {
        MainActivity main = Steps.me("13911124701");
        Steps.tap(main, "我的主页");
        Activity home = Steps.next();
        AppRun.idle(30);
        assertEquals("用户4701", ((TextView) home.findViewById(R.id.nick_name)).getText().toString());
        home.findViewById(R.id.qr_code).performClick();
        Activity card = Steps.next();
        ImageView qr = null;
        // The card's fragment and its QR image appear asynchronously. The view is looked up again
        // on each of up to 200 steps until its drawable is set.
        for (int i = 0; i < 200 && (qr == null || qr.getDrawable() == null); i++) {
            AppRun.idle(1);
            qr = ((android.support.v4.app.Fragment) Steps.page(card)).getView().findViewById(R.id.qr_code);
        }
        assertNotNull(qr.getDrawable());
        // A drawable with positive width shows a bitmap was actually generated, not an empty
        // placeholder.
        assertTrue(qr.getDrawable().getIntrinsicWidth() > 0);
    }
}
