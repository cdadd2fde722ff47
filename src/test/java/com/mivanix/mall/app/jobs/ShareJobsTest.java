/*
 * Exercises sharing and wallet actions against MallServer. shareFromHome clicks the home share
 * button and then a target in the newest dialog, and toasted polls for a toast's text. The cases
 * cover a missing WeChat, a failing Weibo share that finishes its screen, and a red packet whose
 * cost is checked against the wallet balance over a direct HTTP call. They also cover Umeng page
 * tracking ending on pause, the share dialog's codes per target, and WXEntryActivity handling a
 * WeChat response.
 */
package com.mivanix.mall.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.app.weibo.WeiboShareActivity;
import com.mivanix.mall.app.wxapi.WXEntryActivity;
import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.service.IThirdPlatform;
import com.mivanix.mall.vo.thirdplatform.ShareInfo;
import com.mivanix.mall.widget.ShareDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The share dialog's targets, WeChat's answer, a red packet, page analytics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareJobsTest {

    @BeforeClass
    public static void standIns() {
        MallServer.start();
    }

    /** Waits (bounded) for a toast with this text. */
    static boolean toasted(String text) throws InterruptedException {
        // Compares only the latest toast's text, for up to 250 idle rounds. A match therefore has
        // to still be the newest toast when it is checked.
        for (int i = 0; i < 250; i++) {
            if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
            AppRun.idle(1);
        }
        return false;
    }

    static void shareFromHome(MainActivity main, int target) throws Exception {
        main.findViewById(R.id.share).performClick();
        AppRun.idle(5);
        // The dialog opened by the share click is the latest one and must be showing before a
        // target is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(target).performClick();
    }

    @Test
    public void homeShareToWeChatSaysWeChatIsMissing() throws Exception {
        MainActivity main = AppRun.start();
        shareFromHome(main, R.id.share_wx);
        // WeChat is not installed on the Robolectric device, so the WeChat target ends in this
        // toast.
        assertTrue(toasted("没有安装微信,请先安装微信!"));
    }

    @Test
    public void homeShareToWeiboOpensWeiboShare() throws Exception {
        MainActivity main = AppRun.start();
        shareFromHome(main, R.id.share_weibo);
        Intent weibo = AppRun.awaitStarted();
        assertEquals(WeiboShareActivity.class.getName(), weibo.getComponent().getClassName());
        // The intent's ShareInfo holds a share URL built on the backend base URL and a bitmap.
        // Opening WeiboShareActivity then fails the share, shows a toast and finishes.
        ShareInfo info = weibo.getParcelableExtra("shareInfo");
        assertEquals(MallServer.start() + "share/21/", info.url);
        assertNotNull(info.bitmap);
        Activity share = AppRun.open(weibo);
        assertTrue(toasted("分享失败"));
        assertTrue(share.isFinishing());
    }

    @Test
    public void redPacketIsSentThenSharedToWeChat() throws Exception {
        AppRun.start();
        AppRun.login("13912180001");
        RouteManager.getInstance().build("user", "account").navigation();
        Activity wallet = AppRun.open(AppRun.awaitStarted());
        AppRun.idle(20);
        wallet.findViewById(R.id.give_hongbao).performClick();
        Dialog hongbao = ShadowDialog.getLatestDialog();
        ((TextView) hongbao.findViewById(R.id.currency)).setText("1.5");
        // Gives a packet of 1.5 and shares it to share_friends in the next dialog. The backend
        // then reports amountAllowUse of 198.50, so the balance before was 200.00.
        hongbao.findViewById(R.id.action).performClick();
        AppRun.idle(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_friends).performClick();
        assertTrue(toasted("没有安装微信,请先安装微信!"));
        // The app's stored token is reused by a separate OkHttpClient, so the balance comes
        // straight from the backend and not from the screen.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("lef", 0).getString("accessToken", null);
        Response answer = new OkHttpClient().newCall(new Request.Builder().url(MallServer.start() + "member/wallet/index")
                .post(new FormBody.Builder().add("accessToken", token).build()).build()).execute();
        assertTrue("the stand-in took the packet from the balance", answer.body().string().contains("\"amountAllowUse\":\"198.50\""));
    }

    @Test
    public void homePageIsCountedByUmengUntilPaused() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Main is built from the splash's started intent and kept as a controller so that pause
        // can be driven. The pause is what ends the home page's view.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppRun.awaitStarted()).setup();
        AppRun.idle(5);
        main.pause();
        // The tracker's ended pages sit in the private static field c, read through reflection.
        // Its string form is expected to include the home fragment's page_name.
        Field pages = com.umeng.analytics.pro.q.class.getDeclaredField("c"); // ViewPageTracker's ended pages
        pages.setAccessible(true);
        assertTrue(pages.get(null).toString().contains("\"page_name\":\"" + HomeFragment.class.getName() + "\""));
    }

    @Test
    public void shareDialogPassesEachTargetsCode() throws Exception {
        List<Integer> codes = new ArrayList<>();
        for (int target : new int[]{R.id.share_wx, R.id.share_friends, R.id.share_weibo, R.id.close}) {
            // A fresh dialog is built for each target with codes::add as its listener. Every click
            // dismisses its dialog, and close adds no code, so exactly three codes arrive in
            // target order.
            ShareDialog dialog = new ShareDialog(RuntimeEnvironment.getApplication(), codes::add);
            dialog.show();
            dialog.findViewById(target).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList(IThirdPlatform.SHARE_WX_SESSION, IThirdPlatform.SHARE_WX_TIMELINE, IThirdPlatform.SHARE_WEIBO), codes);
    }

    @Test
    public void weChatAnswerIsShownByEntryActivity() throws Exception {
        AppRun.start();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // MMessageActV2.send starts WXEntryActivity with the response, and the token extra is
        // added to that intent by hand before the activity is opened.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args); // as WeChat answers, with its token key below
        Intent answer = AppRun.awaitStarted();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Toasts are reset just before opening, so the count of one covers only this activity's
        // handling of the response.
        ShadowToast.reset();
        Activity entry = AppRun.open(answer);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the answer is handled once", 1, ShadowToast.shownToastCount());
        assertTrue(entry.isFinishing());
    }
}
