/*
 * Drives one note from the editor to the feeds under Robolectric, against the in-process
 * MallServer: sign in, pick, crop and filter a cover, write the title and body, insert a cropped
 * picture, quote two commodities and save. It then reads the note back from the backend and checks
 * the home feed and the user's own list. The editor opens screens for a result; forResult catches
 * the next started intent, runs that screen, waits for it to finish and feeds its result back.
 * drawFrame renders frames in place of a GL thread.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.CropImageActivity;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.MallServer;

/** Publishing a note, from the picked cover to the feed. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishNoteTest {

    @BeforeClass
    public static void standIns() {
        // Later calls return the same URL, which the content check relies on when it compares
        // image sources.
        MallServer.start();
    }

    static void openGlEs2() {
        ConfigurationInfo gl = new ConfigurationInfo();
        // ConfigurationInfo keeps the major version in the upper 16 bits, so this reports OpenGL
        // ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        // The shadow ActivityManager hands this configuration to any code that asks the device
        // which GLES version it supports.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    /** Runs the screen the editor started for a result, lets the user act on it, and hands its result back. */
    static void forResult(Activity editor, String screen, ScreenAction action) throws Exception {
        // A lambda can't assign a local variable, so the polled intent is kept in a one-slot
        // array.
        Intent[] asked = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is stored on the same poll that finds
        // it.
        Notes.until(screen + " was opened", () -> (asked[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(screen, asked[0].getComponent().getClassName());
        Activity started = AppRun.open(asked[0]);
        action.run(started);
        Notes.until(screen + " finished", started::isFinishing);
        // Passes the same intent with the screen's result code and data, as onActivityResult would
        // receive them.
        shadowOf(editor).receiveResult(asked[0], shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    interface ScreenAction {
        void run(Activity activity) throws Exception;
    }

    static void crop(Activity editor) throws Exception {
        forResult(editor, CropImageActivity.class.getName(), crop -> crop.findViewById(R.id.save).performClick());
    }

    static void quote(Activity editor) throws Exception {
        forResult(editor, "com.mivanix.mall.commodity.CommodityActivity", quote -> {
            ((EditText) quote.findViewById(com.mivanix.mall.commodity.R.id.search_edit)).setText("脐橙");
            RecyclerView found = quote.findViewById(com.mivanix.mall.commodity.R.id.recycler_view);
            // Search results arrive asynchronously, so the first row is clicked only once the
            // adapter has rows.
            Notes.until("commodities found", () -> found.getAdapter().getItemCount() > 0);
            Notes.item(found, 0).performClick();
        });
    }

    /**
     * The host has no GL thread (Robolectric gives GLSurfaceView no surface), so the test draws the
     * editor's frame the way that thread would: the renderer's queued work, then the filter.
     */
    static boolean drawFrame(jp.co.cyberagent.android.gpuimage.GPUImageView view) {
        try {
            // The renderer is a private field of GPUImage and is reached by reflection.
            java.lang.reflect.Field field = jp.co.cyberagent.android.gpuimage.GPUImage.class.getDeclaredField("mRenderer");
            field.setAccessible(true);
            jp.co.cyberagent.android.gpuimage.GPUImageRenderer renderer = (jp.co.cyberagent.android.gpuimage.GPUImageRenderer) field.get(view.getGPUImage());
            // Math.max keeps the viewport at least 1×1 when the view has not been laid out yet.
            renderer.onSurfaceChanged(null, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
            renderer.onDrawFrame(null);
        } catch (ReflectiveOperationException e) {
            // A missing field or failed access fails the test instead of passing silently.
            throw new AssertionError(e);
        }
        // Returning true lets this lead an && poll condition, so each poll draws a frame before it
        // checks.
        return true;
    }

    @Test
    public void publishedNoteShowsInTheFeed() throws Exception {
        com.mivanix.mall.app.MainActivity main = AppRun.start();
        AppRun.login("13913000201");
        ((android.view.ViewGroup) main.findViewById(com.mivanix.mall.app.R.id.navigation)).getChildAt(0).performClick();
        AppRun.idle(40);
        Notes.grantMedia();
        openGlEs2();
        RouteManager.getInstance().build("user", "editor").navigation();
        UserActivity editor = AppRun.open(AppRun.awaitStarted());
        // An 800×600 photo is picked as the cover.
        Notes.pick(editor, Notes.photo("cover.png", 800, 600));
        AppRun.idle(20);
        editor.findViewById(R.id.crop).performClick();
        crop(editor);
        AppRun.idle(20);
        RecyclerView filters = editor.findViewById(R.id.filter_recycler);
        Notes.item(filters, 1).performClick();
        AppRun.idle(10);
        jp.co.cyberagent.android.gpuimage.GPUImageView image = editor.findViewById(R.id.gpu_image);
        editor.findViewById(R.id.keep_on).performClick();
        // The content fragment appears only after the cover upload, so each poll draws a frame
        // until then.
        Notes.until("the cover was uploaded", () -> drawFrame(image) && Notes.top(editor) instanceof ContentDesignFragment);

        ContentDesignFragment content = Notes.top(editor);
        ((EditText) content.getView().findViewById(R.id.post_title)).setText("春茶开箱");
        ((EditText) content.getView().findViewById(R.id.editor)).setText("第一泡就很香");
        content.getView().findViewById(R.id.picture).performClick();
        Notes.pick(editor, Notes.photo("inside.png", 600, 600));
        crop(editor);
        // The picture counts as inserted once the loading view is gone and the body HTML holds an
        // img tag.
        Notes.until("the picture was inserted", () -> content.getView().findViewById(R.id.loading).getVisibility() == View.GONE
                && ((com.mivanix.mall.user.widget.RichEditor) content.getView().findViewById(R.id.editor)).getHtml().contains("<img"));
        // Two quotes are added, so the saved content splits into three pieces around them.
        for (int i = 0; i < 2; i++) {
            content.getView().findViewById(R.id.product).performClick();
            quote(editor);
            AppRun.idle(10);
        }
        content.getView().findViewById(R.id.save).performClick();
        Notes.until("published", editor::isFinishing);

        // The first entry of newList is taken as the note just published.
        String id = Notes.post("note/index", "type", "1").getAsJsonObject("data").getAsJsonArray("newList").get(0).getAsJsonObject().get("id").getAsString();
        com.google.gson.JsonObject detail = Notes.post("note/detail", "noteId", id).getAsJsonObject("data");
        String note = detail.toString();
        // The detail is serialized as JSON, so the src quote shows up escaped and points at this
        // server's files/ path.
        assertTrue(note, note.contains("春茶开箱") && note.contains("<p>第一泡就很香</p>") && note.contains("src=\\\"" + MallServer.start() + "files/"));
        // each quote carries its snapshot inline, so any device shows it
        String[] quotes = detail.get("content").getAsString()
                .split("<div class=\"product\" data-id=\"p\\d+\"><img src=\"data:image/jpeg;base64,/9j/[A-Za-z0-9+/=]+\"/></div>", -1);
        // Two matches give three pieces, and the -1 limit keeps empty trailing pieces, so the
        // count is exact.
        assertEquals(3, quotes.length);
        java.util.List<RecyclerView> pages = Notes.all(main.getSupportFragmentManager().findFragmentByTag("lef:nav:0").getView(), RecyclerView.class);
        // The second RecyclerView on the first navigation tab must list the new title first.
        Notes.until("the feed shows it", () -> Notes.texts(pages.get(1)).startsWith("春茶开箱|"));

        RouteManager.getInstance().build("user", "blog").navigation();
        Activity mine = AppRun.open(AppRun.awaitStarted());
        RecyclerView myNotes = Notes.all(mine.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The user's own list must hold exactly this one note, with the title first.
        Notes.until("my notes show it", () -> myNotes.getAdapter().getItemCount() == 1 && Notes.texts(Notes.item(myNotes, 0)).startsWith("春茶开箱|"));
    }
}
