package com.mivanix.mall.user.jobs;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.route.RouteManager;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the job tests do as a user: tap, find what a screen shows, follow to the next screen. */
final class Steps {
    private Steps() {
    }

    /** The screen a module activity shows (its controller's current fragment). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(Activity activity) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first view under root showing exactly this text (or containing it, for "*text"), or null. */
    static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (text.startsWith("*") && root instanceof TextView && root.isShown()
                && ((TextView) root).getText().toString().contains(text.substring(1))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            if (group instanceof RecyclerView) layout(group);
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = text(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    static void tap(View root, String text) throws InterruptedException {
        View v = text(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle(10);
    }

    static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
    }

    /** Waits (bounded) until some view under the activity shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            layout(activity.getWindow().getDecorView());
            if (text(activity, text) != null) return true;
            AppRun.idle(1);
        }
        return false;
    }

    /** The Me tab, tapped on the main screen. */
    static void me(MainActivity main) throws InterruptedException {
        ((ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(3).performClick();
        AppRun.idle(20);
    }

    /** The app started, the member logged in and on the Me tab. */
    static MainActivity me(String phone) throws Exception {
        MainActivity main = AppRun.start();
        AppRun.login(phone);
        me(main);
        return main;
    }

    /** Navigates the route and opens the screen it starts. */
    static <T extends Activity> T route(String component, String fragment) throws Exception {
        RouteManager.getInstance().build(component, fragment).navigation();
        return AppRun.open(AppRun.awaitStarted());
    }

    /** Answers the picker the activity last started for a result with a fresh PNG file. */
    static void pickPicture(Activity activity, String name) throws Exception {
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(activity.getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.rgb(200, 40, 40));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        AppRun.idle(5);
    }

    static void grantCameraAndStorage() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }

    /** Taps the positive button of the latest alert dialog. */
    static void confirm() throws InterruptedException {
        Dialog d = dialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        AppRun.idle(10);
    }

    /**
     * Opens the screen just started. The event bus is static, so screens left from an earlier test
     * in this JVM may start the same screen again: those extra starts are dropped.
     */
    static <T extends Activity> T next() throws Exception {
        android.content.Intent intent = AppRun.awaitStarted();
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return AppRun.open(intent);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
