/*
 * Starts MallServer once for the class, boots the app with AppRun, logs in the seeded member and
 * then opens each user route in turn. open navigates a route, takes the intent the router fired,
 * checks that it targets UserActivity and runs that activity through create, start and resume.
 * assertOpens then checks that the guard kept the route's page, that the fragment manager holds a
 * fragment tagged with the route name, of the expected class and with a view, and it destroys the
 * activity before the next route opens.
 */
package com.mivanix.mall.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.PageSession;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.vo.NoteDetail;
import com.mivanix.mall.vo.ImageReceipt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.MallServer;

/**
 * Every UserController route opens its screen in UserActivity: a member logs in as a user would,
 * then each route is navigated with the extras its callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private static final String PHONE = "13900000001"; // seeded member m1

    @BeforeClass
    public static void standIns() {
        // The same call is used again further down to get the base URL that image addresses are
        // built on.
        MallServer.start();
    }

    private static ActivityController<UserActivity> open(PageSession route) throws InterruptedException {
        route.navigation();
        // The router starts activities itself, so the test takes the intent it fired and builds
        // the activity from that intent.
        Intent intent = AppRun.awaitStarted();
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserActivity.class, intent).setup();
    }

    private static void assertOpens(String name, Class<? extends Fragment> page, PageSession route)
            throws InterruptedException {
        ActivityController<UserActivity> controller = open(route);
        UserActivity activity = controller.get();
        // A guarded route without an account would have its fragment extra rewritten to login, so
        // an unchanged name shows that the login took effect.
        assertEquals("the guard let it through", name, activity.getIntent().getStringExtra("fragment"));
        // Pending work runs before the lookup so that the fragment transaction has been applied.
        AppRun.idle(10);
        // The fragment is looked up by a tag equal to the route name, which is also the extra
        // checked above.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(name);
        assertNotNull(name + " shows no fragment", shown);
        assertEquals(name, page, shown.getClass());
        assertNotNull(name + " has no view", shown.getView());
        assertFalse(name + " finished", activity.isFinishing());
        // Each screen is torn down in full before the next route is opened.
        controller.pause().stop().destroy();
    }

    private static PageSession route(String name) {
        return RouteManager.getInstance().build("user", name);
    }

    @Test
    public void everyUserRouteOpensItsScreen() throws Exception {
        // reqGlEsVersion keeps the major version in the high 16 bits, so the device reports OpenGL
        // ES 2.0 before any screen is opened.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        AppRun.start();
        AppRun.login(PHONE);
        // Without this flag every guarded route would open login, and assertOpens would fail on
        // its first check.
        assertTrue(AccountRepository.isHasAuthentic());

        // The cover has a local file URI and a remote URL on MallServer whose w and h match the
        // imageWidth and imageHeight extras passed below, 600 by 800.
        ImageReceipt cover = new ImageReceipt();
        cover.local = "file:///tmp/cover.png";
        cover.remote = MallServer.start() + "img/n1.png?w=600&h=800";
        // The note id n1 is the same one that the postDetail and noteEvaluate routes are given.
        NoteDetail note = new NoteDetail();
        note.id = "n1";
        note.title = "周末去果园摘脐橙";

        assertOpens("phoneCode", com.mivanix.mall.user.ui.login.PhoneCodeFragment.class, route("phoneCode"));
        assertOpens("account", com.mivanix.mall.user.ui.wallet.WalletFragment.class, route("account"));
        assertOpens("personalInfo", com.mivanix.mall.user.ui.personal.PersonalInfoFragment.class, route("personalInfo"));
        // Each route gets the extras its callers pass; modifyInfo is told which field it edits and
        // that field's current text.
        assertOpens("modifyInfo", com.mivanix.mall.user.ui.personal.ModifyInfoFragment.class,
                route("modifyInfo").putString("action", "nickname").putString("text", "小禾"));
        assertOpens("address", com.mivanix.mall.user.ui.address.AddressFragment.class, route("address"));
        assertOpens("saveAddress", com.mivanix.mall.user.ui.address.SaveAddressFragment.class, route("saveAddress"));
        assertOpens("areaPicker", com.mivanix.mall.user.ui.address.AreaPickerFragment.class, route("areaPicker"));
        assertOpens("blog", com.mivanix.mall.user.ui.note.UserNoteFragment.class, route("blog"));
        assertOpens("editor", com.mivanix.mall.user.ui.note.editor.ImageDesignFragment.class, route("editor"));
        assertOpens("editorContent", com.mivanix.mall.user.ui.note.editor.ContentDesignFragment.class,
                route("editorContent").putParcelable("imageReceipt", cover)
                        .putInt("imageWidth", 600).putInt("imageHeight", 800));
        assertOpens("notification", com.mivanix.mall.user.ui.setting.NotificationTabFragment.class, route("notification"));
        assertOpens("postDetail", com.mivanix.mall.user.ui.note.detail.NoteDetailFragment.class,
                route("postDetail").putString("postId", "n1"));
        assertOpens("noteEvaluate", com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment.class,
                route("noteEvaluate").putString("noteId", "n1"));
        assertOpens("addNoteEvaluate", com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment.class,
                route("addNoteEvaluate").putParcelable("noteDetail", note));
        assertOpens("about", com.mivanix.mall.user.ui.about.AboutFragment.class, route("about"));
        assertOpens("face", com.mivanix.mall.user.ui.certificate.FaceFragment.class, route("face"));
        assertOpens("certificate", com.mivanix.mall.user.ui.certificate.StatusFragment.class, route("certificate"));
        assertOpens("link_responsible", com.mivanix.mall.user.ui.link.LinkTabFragment.class, route("link_responsible"));
        assertOpens("verify_list", com.mivanix.mall.user.ui.verify.VerifyTabFragment.class, route("verify_list"));
        assertOpens("new_invite", com.mivanix.mall.user.ui.link.InvitedFragment.class, route("new_invite"));
        assertOpens("pushSetting", com.mivanix.mall.user.ui.setting.PushSettingFragment.class, route("pushSetting"));
        assertOpens("setting", com.mivanix.mall.user.ui.setting.SettingFragment.class, route("setting"));
        // The userId is the seeded member's id, the same one the qrCard route gets as its
        // username.
        assertOpens("portrait", com.mivanix.mall.user.ui.personal.PortraitFragment.class,
                route("portrait").putString("userId", "m1"));
        assertOpens("qrCard", com.mivanix.mall.user.ui.personal.QRCardFragment.class,
                route("qrCard").putString("username", "m1").putString("avatar", cover.remote));

        // hasAuthentic is static: the login screen drops the member so later test classes start logged out
        open(route("login"));
        assertFalse(AccountRepository.isHasAuthentic());
    }
}
