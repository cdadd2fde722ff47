/*
 * Runs the whole comment flow on note n2 as a logged-in member. It opens the note's detail and
 * then the comment form, picks a 1200×900 photo through the system picker and waits for its
 * upload. It then fills in text and a 4-star rating and submits. Finally it checks the saved
 * comment through the backend and on screen. Media permissions are granted before the picker is
 * used, and each wait is bounded by Notes.until.
 */
package com.mivanix.mall.user.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.user.R;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.MallServer;

/** Commenting on a note with a rating and a picked, compressed, uploaded image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentNoteTest {

    @BeforeClass
    public static void standIns() {
        // The value this returns is also used later as the backend's base URL, both by Notes.post
        // and by the image URL check below.
        MallServer.start();
    }

    @Test
    public void commentWithRatingAndImageShowsOnTheNote() throws Exception {
        AppRun.start();
        AppRun.login("13913000101");
        Notes.grantMedia();
        RouteManager.getInstance().build("user", "postDetail").putString("postId", "n2").navigation();
        UserActivity detail = AppRun.open(AppRun.awaitStarted());
        Notes.until("the detail loaded", () -> detail.findViewById(R.id.detail_container).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.comment).performClick();
        AppRun.idle(10);
        AddEvaluateFragment add = Notes.top(detail);
        RecyclerView images = add.getView().findViewById(R.id.upload_recycler);
        // The first item of the upload list holds the upload button. The wait below expects the
        // list to reach two items once the picked image is added, and the loading view to be gone
        // once its upload has finished.
        Notes.item(images, 0).findViewById(R.id.upload).performClick();
        Notes.pick(detail, Notes.photo("comment.png", 1200, 900));
        Notes.until("the image was uploaded", () -> images.getAdapter().getItemCount() == 2
                && add.getView().findViewById(R.id.loading).getVisibility() == View.GONE);

        ((EditText) add.getView().findViewById(R.id.content)).setText("茶香很正");
        ((RatingBar) add.getView().findViewById(R.id.rating)).setRating(4);
        add.getView().findViewById(R.id.submit).performClick();
        Notes.until("back on the note", () -> Notes.top(detail) instanceof NoteDetailFragment);

        // The first listed comment is taken as the one just posted. Its stored image URL must sit
        // under the backend's files/ path, which shows the picked image went through the upload.
        JsonObject comment = Notes.post("note/comment/list", "noteId", "n2").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("茶香很正", comment.get("comment").getAsString());
        assertEquals(4, comment.get("star").getAsInt());
        String url = comment.getAsJsonArray("imgList").get(0).getAsString();
        assertTrue(url, url.startsWith(MallServer.start() + "files/"));
        Notes.until("the note shows it", () -> Notes.texts(detail.getWindow().getDecorView()).contains("茶香很正"));
    }
}
