/*
 * End-to-end flows on the login, settings and wallet screens, run against MallServer: SMS-code
 * login, dial-code choice, logout and the real-name gate on withdrawal. loginScreen opens the
 * user/login route through Steps and types the phone. The tests click views, let AppRun.idle run
 * pending work, and poll in bounded loops where a result depends on the server. Each test uses a
 * different phone, so each acts as a separate member.
 */
package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MallServer;
import cn.jpush.im.android.api.JMessageClient;

/** Log in with the SMS code, the dial code, log out, the real-name gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    private static Activity loginScreen(String phone) throws Exception {
        Activity login = Steps.route("user", "login");
        ((TextView) login.findViewById(R.id.phone_input)).setText(phone);
        return login;
    }

    @Test
    public void logInWithTheSmsCodeThenMeShowsTheMember() throws Exception {
        MainActivity main = AppRun.start();
        Activity login = loginScreen("13911120801");
        // Clicking login before any code is entered is refused with a prompt to enter the code.
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入验证码", Steps.toast());
        login.findViewById(R.id.acquire_code).performClick();
        // The loop polls up to 250 idle steps until the server has recorded an SMS code for this
        // phone.
        for (int i = 0; i < 250 && MallServer.smsCode("13911120801") == null; i++) AppRun.idle(1);
        ((TextView) login.findViewById(R.id.msg_input)).setText("000000".equals(MallServer.smsCode("13911120801")) ? "111111" : "000000");
        // The code typed just above is chosen to differ from the server's (111111 if the server
        // issued 000000, otherwise 000000), so this login must fail and the screen must stay open.
        login.findViewById(R.id.login).performClick();
        AppRun.idle(60);
        assertEquals("验证码错误", Steps.toast());
        assertFalse(login.isFinishing());

        ((TextView) login.findViewById(R.id.msg_input)).setText(MallServer.smsCode("13911120801"));
        login.findViewById(R.id.login).performClick();
        // Once the server's own code is typed, the login screen finishes within 250 idle steps.
        for (int i = 0; i < 250 && !login.isFinishing(); i++) AppRun.idle(1);
        assertTrue(login.isFinishing());
        assertTrue(AccountRepository.isHasAuthentic());
        // Signing in also logs in the IM client, so its own-user info is no longer null.
        assertTrue(JMessageClient.getMyInfo() != null);
        Steps.me(main);
        // The Me page shows a display name ending in the last four digits of the phone.
        assertTrue(Steps.shows(main, "用户0801"));
    }

    @Test
    public void theChosenDialCodeShowsOnLogin() throws Exception {
        AppRun.start();
        Activity login = loginScreen("13911120802");
        // Tapping the dial-code view opens the list of codes, and the picked one replaces the
        // view's text.
        login.findViewById(R.id.phone_code).performClick();
        AppRun.idle(40);
        assertTrue(Steps.shows(login, "+852"));
        Steps.tap(login, "+852");
        AppRun.idle(10);
        assertEquals("+852", ((TextView) login.findViewById(R.id.phone_code)).getText().toString());
    }

    @Test
    public void logOutInSettingsClearsTheAccountAndTheImLogin() throws Exception {
        // Steps.me with a phone returns the main screen for that signed-in member.
        MainActivity main = Steps.me("13911120803");
        main.findViewById(R.id.setting).performClick();
        Activity setting = Steps.next();
        setting.findViewById(R.id.logout).performClick();
        for (int i = 0; i < 100 && !setting.isFinishing(); i++) AppRun.idle(1);
        assertTrue(setting.isFinishing());
        assertFalse(AccountRepository.isHasAuthentic());
        // Logging out also clears the IM login.
        assertNull(JMessageClient.getMyInfo());
        AppRun.idle(20);
        // The Me fragment, tagged lef:nav:3, is resumed by hand so that it re-reads the account
        // after settings closes.
        main.getSupportFragmentManager().findFragmentByTag("lef:nav:3").onResume();
        assertFalse(Steps.shows(main, "用户0803"));
    }

    @Test
    public void anUnverifiedMemberWithdrawingIsSentToTheFaceScreen() throws Exception {
        MainActivity main = Steps.me("13911120804");
        Steps.tap(main, "我的余额");
        Activity wallet = Steps.next();
        // The wallet shows the member's balance from the server before withdrawal is tried.
        assertTrue(Steps.shows(wallet, "200.00"));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Steps.tap(wallet, "提现");
        // An unverified member gets a gate dialog, and its positive button leads to the face
        // route.
        android.app.Dialog gate = Steps.dialog();
        assertTrue(gate.isShowing());
        ((android.support.v7.app.AlertDialog) gate).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent face = AppRun.awaitStarted();
        assertEquals("face", face.getStringExtra("fragment"));
    }
}
