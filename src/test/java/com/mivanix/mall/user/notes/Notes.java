/*
 * Lets the notes tests drive the app as both a user and a second client of the same member would.
 * View-tree walks find text, views and fragments on screen, and RecyclerViews are laid out on
 * demand so their rows exist. Waits idle the app between a bounded number of checks. Picker
 * results and backend calls are fed in from outside the app, and backend calls reuse the access
 * token the app saved at login, so they act as the logged-in member.
 */
package com.mivanix.mall.user.notes;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivanix.mall.AppRun;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.MallServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Small helpers for the notes tests: views on screen, bounded waits, and the other side's calls. */
final class Notes {
    private Notes() {
    }

    /** All text shown under the view, joined with '|'. */
    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        // Only the TextView's own visibility is checked, so text under a hidden parent is still
        // collected. Each text ends with '|'; for example, a row with a title and a count gives
        // "title|3|".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> into = new ArrayList<>();
        collect(view, type, into);
        return into;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // The view itself is checked before its children, so results come in depth-first order.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
    }

    static View item(RecyclerView list, int position) {
        // 720 px is the 360dp screen width at xhdpi, and the height may grow up to 4000 px so that
        // more rows are laid out. A position with no laid-out row has no holder and fails with a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The topmost fragment of the activity's own stack. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(FragmentActivity activity) {
        Fragment top = null;
        // Later fragments in the manager's list win, so the last visible one with a view is
        // returned, or null if there is none. The unchecked cast fails at the caller if the
        // fragment is of another type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null && f.isVisible()) top = f;
        return (T) top;
    }

    static void until(String what, BooleanSupplier done) throws InterruptedException {
        // Checks first and then idles, for up to 300 rounds. The failure message names the wait
        // and the last toast, to help tell why the screen did not reach the expected state.
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) return;
            AppRun.idle(1);
        }
        throw new AssertionError("timed out: " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
    }

    /** A small PNG in the app's cache dir, as a picked photo. */
    static java.io.File photo(String name, int width, int height) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A file with the same name is overwritten. The bitmap has the exact size asked for, so
        // the compressor sees real dimensions.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF55AA33);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the system picker the screen opened (bounded wait) with the file. */
    static void pick(android.app.Activity activity, java.io.File file) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        android.content.Intent[] asked = new android.content.Intent[1];
        // getNextStartedActivity removes each intent it returns, so any started intent other than
        // the GET_CONTENT picker is dropped while waiting.
        until("the picker was opened", () -> (asked[0] = shadow.getNextStartedActivity()) != null
                && android.content.Intent.ACTION_GET_CONTENT.equals(asked[0].getAction()));
        // Delivers RESULT_OK with a file Uri to the given file, as if the picker had returned it.
        shadow.receiveResult(asked[0], android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(file)));
    }

    static void grantMedia() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static String token() {
        // Reads the token the app stored at login under accessToken; before login this is null.
        return RuntimeEnvironment.getApplication().getSharedPreferences("lef", Context.MODE_PRIVATE).getString("accessToken", null);
    }

    /** A call to the backend stand-in with the app's token, as another client of the member would make. */
    static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("accessToken", token());
        // Fields are name/value pairs, so an odd count fails at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // A blocking call made on a new client each time; the reply body must parse as a JSON
        // object.
        String body = new OkHttpClient().newCall(new Request.Builder().url(MallServer.start() + path).post(form.build()).build())
                .execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }
}
