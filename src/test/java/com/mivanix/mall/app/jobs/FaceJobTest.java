/*
 * Runs identity verification end to end. The CardCamera shadow replaces Camera.takePicture so the
 * card screen receives real JPEG bytes. FaceTunnel is started alongside MallServer to reach the
 * face service. The main test logs in, opens the face screen, shoots both card sides through
 * OcrIdCardActivity with shoot, and waits on the recognised texts with await. It then returns two
 * face snapshots as the detection screen's result and waits for the flow to finish with authStatus
 * 1. A second test checks ImageUtil.calculateInSampleSize on fixed sizes.
 */
package com.mivanix.mall.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.widget.TextView;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.R;
import com.mivanix.mall.app.detect.FaceDetectActivity;
import com.mivanix.mall.app.detect.OcrIdCardActivity;
import com.mivanix.mall.app.detect.util.ImageUtil;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.route.RouteManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.FaceTunnel;
import backend.MallServer;

/**
 * ID card front and back through the camera screen, OCR and face compare on the remote
 * service's stand-in (reached through FaceTunnel), upload, member/auth/idcard/face, auth status.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, for FaceTunnel and the app's client alike
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = FaceJobTest.CardCamera.class)
public class FaceJobTest {

    /** The device's camera: a shot is a 2560x1920 JPEG (Robolectric's own camera hands over no bytes). */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        /**
         * The real Camera that this shadow stands behind, passed back in the JPEG callback.
         */
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // A flat-coloured 2560x1920 bitmap compressed to JPEG at quality 80. Only the jpeg
            // callback is called; shutter and raw are left untouched.
            Bitmap card = Bitmap.createBitmap(2560, 1920, Bitmap.Config.ARGB_8888);
            card.eraseColor(Color.rgb(200, 220, 240));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            card.compress(Bitmap.CompressFormat.JPEG, 80, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    /**
     * The https.proxyPort system property as it was before FaceTunnel started, put back after the
     * class.
     */
    private static String proxyPort;

    @BeforeClass
    public static void standIns() {
        MallServer.start();
        proxyPort = System.getProperty("https.proxyPort");
        // The property is read before the tunnel starts, so the saved value is the earlier one.
        FaceTunnel.start();
    }

    @AfterClass
    public static void closedPortAgain() {
        System.setProperty("https.proxyPort", proxyPort);
    }

    /** The user shoots the card on the screen FaceFragment opened; its result goes back as the host hands it. */
    static String shoot(Activity user, String side) throws Exception {
        // The face screen requests the camera with startActivityForResult, and the request's
        // general extra names the card side.
        ShadowActivity.IntentForResult asked = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(OcrIdCardActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(side, asked.intent.getStringExtra("general"));
        // The camera activity is built from the requested intent itself. Clicking take_picture
        // runs the shadowed takePicture, and the loop then waits, for at most 250 rounds, for the
        // activity to finish.
        Activity camera = Robolectric.buildActivity(OcrIdCardActivity.class, asked.intent).setup().get();
        camera.findViewById(R.id.take_picture).performClick();
        for (int i = 0; i < 250 && !camera.isFinishing(); i++) AppRun.idle(1);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        String path = shadowOf(camera).getResultIntent().getStringExtra("imagePath");
        // receiveResult hands the camera's own result intent to the asking activity as the host
        // would. The returned path lets the caller inspect the saved image.
        shadowOf(user).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        return path;
    }

    /**
     * Polls the TextView for up to 500 rounds until its text starts with the prefix. It returns
     * the text either way, so a timeout surfaces as a failing assertion on the returned value.
     */
    static String await(Activity user, int id, String start) throws InterruptedException {
        TextView view = user.findViewById(id);
        for (int i = 0; i < 500 && !view.getText().toString().startsWith(start); i++) AppRun.idle(1);
        return view.getText().toString();
    }

    @Test
    public void idCardAndFaceAreVerifiedAndTheAccountIsAuthenticated() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Back camera 0 is registered with orientation 90, so the 2560x1920 shot is handled as
        // upright. The saved front image is then 960 px wide.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        AppRun.start();
        AppRun.login("13912180301");
        RouteManager.getInstance().build("user", "face").navigation();
        Activity user = AppRun.open(AppRun.awaitStarted());
        // authStatus is 0 before the flow and must be 1 once the screen finishes.
        assertEquals(0, AccountRepository.authStatus);

        String front = shoot(user, "IDCardFront");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(front, size);
        assertEquals("the upright 1920-wide band, sampled down to the 720 px view", 960, size.outWidth);
        assertTrue(await(user, R.id.front_result, "姓名:示例用户").contains("身份证号:11010519491231002X"));
        // Confirming the front side moves the screen on to the back side, whose camera request
        // shoot takes next.
        user.findViewById(R.id.confirm).performClick();

        shoot(user, "IDCardBack");
        assertEquals("签发机关:示例市公安局\n有效日期:2015.01.01-2035.01.01", await(user, R.id.back_result, "签发"));
        user.findViewById(R.id.confirm).performClick();

        // The face screen: the ArcSoft stand-in finds no face, so its two snapshots are handed back as it would
        ShadowActivity.IntentForResult face = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(FaceDetectActivity.class.getName(), face.intent.getComponent().getClassName());
        // Two blank 480x640 JPEGs in the cache directory serve as the detection screen's snapshots
        // and are returned under facePaths.
        ArrayList<String> snapshots = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File shot = new File(user.getCacheDir(), "face" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(shot)) {
                Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            snapshots.add(shot.getPath());
        }
        shadowOf(user).receiveResult(face.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("facePaths", snapshots));
        // Comparing, uploading and submitting all take network round trips, so this wait allows
        // 750 rounds instead of 250.
        for (int i = 0; i < 750 && !user.isFinishing(); i++) AppRun.idle(1);
        assertTrue("compared, uploaded and submitted", user.isFinishing());
        assertEquals(1, AccountRepository.authStatus);
    }

    @Test
    public void inSampleSizeIsTheLargestPowerOfTwoKeepingBothSidesAtTheRequest() {
        // For a 1920x2560 image and a 720x720 request, halving once gives 960x1280, which still
        // covers 720 on both sides. Halving again gives 480x640, which would not, so the result is
        // 2. By the same rule, 480x300 allows 4, since 480x640 covers it and 240x320 does not. A
        // zero request, or options with zero bounds, give 1.
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.outWidth = 1920;
        image.outHeight = 2560;
        assertEquals(2, ImageUtil.calculateInSampleSize(image, 720, 720));
        assertEquals(1, ImageUtil.calculateInSampleSize(image, 1080, 1080));
        assertEquals(4, ImageUtil.calculateInSampleSize(image, 480, 300));
        assertEquals(1, ImageUtil.calculateInSampleSize(image, 0, 0));
        assertEquals(1, ImageUtil.calculateInSampleSize(new BitmapFactory.Options(), 720, 720));
    }
}
