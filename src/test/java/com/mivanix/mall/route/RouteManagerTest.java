/*
 * Checks what RouteManager's build(module, page).navigation() does by reading the intents that
 * Robolectric records for the application. A public page opens directly, guarded pages are turned
 * into the user module's login page when no one is signed in, and an unknown module starts nothing
 * and shows a toast. Before each test, setUp clears AccountRepository's static hasAuthentic flag,
 * which the guard reads, and injects the Application the router starts activities with.
 */
package com.mivanix.mall.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteManagerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // no member is signed in here, whatever an earlier test class left in the static flag
        java.lang.reflect.Field signedIn = com.mivanix.mall.repository.AccountRepository.class.getDeclaredField("hasAuthentic");
        // setAccessible lets the test write the field whatever its access modifier is, and the
        // null target works because the field is static.
        signedIn.setAccessible(true);
        signedIn.set(null, false);
        app = RuntimeEnvironment.getApplication();
        RouteManager.getInstance().inject(app);
    }

    private Intent started() {
        // Robolectric removes each intent it returns and gives null when none is left, so every
        // navigation is read by exactly one call.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void cartOpensOrderActivityWithoutLogin() {
        RouteManager.getInstance().build("order", "cart").navigation();
        Intent intent = started();
        assertEquals("com.mivanix.mall.order.OrderActivity", intent.getComponent().getClassName());
        // The component names the app's package even though the activity class lives in the order
        // package.
        assertEquals("com.mivanix.mall.app", intent.getComponent().getPackageName());
        assertEquals("cart", intent.getStringExtra("fragment"));
    }

    @Test
    public void guardedPagesTurnIntoLoginWithoutAccount() {
        RouteManager.getInstance().build("user", "account").navigation();
        Intent intent = started();
        assertEquals("com.mivanix.mall.user.UserActivity", intent.getComponent().getClassName());
        // The target page travels in the fragment extra, and a guarded page gets it rewritten to
        // login.
        assertEquals("login", intent.getStringExtra("fragment"));

        RouteManager.getInstance().build("order", "detail").navigation();
        // A second guarded page, in another module, is redirected to login in the same way.
        assertEquals("login", started().getStringExtra("fragment"));
    }

    @Test
    public void unknownModuleStartsNothing() {
        RouteManager.getInstance().build("nowhere", "page").navigation();
        assertNull(started());
        // A missing route is reported with a toast rather than an exception, and no intent is
        // fired.
        assertEquals("路径未找到!", ShadowToast.getTextOfLatestToast());
    }
}
