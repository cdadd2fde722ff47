/*
 * Walks one member through scanning another member's card and then reading back their own card's
 * QR code. First it picks the scan entry from the messages tab's drop-down and checks the scanned
 * member's homepage, with its add-friend button showing. Then it opens "我的主页" from the fourth
 * navigation item, opens its QR code, and decodes the bitmap with ZXing to check the code carries
 * this member's IM user name.
 */
package com.mivanix.mall.im.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.R;

import org.junit.Test;

public class QrJobTest extends ImJobs {
    @Test
    public void scanningAMemberCodeOpensTheirHomepageAndMyCardEncodesMe() throws Exception {
        String[] a = member();
        MainActivity main = messagesTab("13911116900");
        String me = me();
        dropDown(main, "扫一扫");
        scan(AppRun.open(started("QRCodeDecodeActivity")), card(a));
        Activity portrait = AppRun.open(started("user.UserActivity"));
        find(portrait, "Ta的主页");
        find(portrait, nick(a));
        assertTrue(find(portrait, "添加好友").isShown());

        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(3).performClick();
        AppRun.idle(10);
        // The label itself may not take clicks, so the loop below climbs to the nearest ancestor
        // that has a click listener and clicks that.
        View crumb = find(main, "我的主页");
        while (!crumb.hasOnClickListeners()) crumb = (View) crumb.getParent();
        crumb.performClick();
        Activity mine = AppRun.open(started("user.UserActivity"));
        find(mine, "我的二维码").performClick();
        Activity card = AppRun.open(started("user.UserActivity"));
        android.widget.ImageView code = card.findViewById(com.mivanix.mall.user.R.id.qr_code);
        // The image is filled in later, so the test waits until it holds a BitmapDrawable, which
        // the cast on the next line needs.
        until("the card's code", () -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads; a 200 by 200 bitmap needs 40000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white; QRCodeReader throws when it finds
        // no code, which fails the test.
        String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Only the suffix is checked, so whatever precedes the imUsername parameter may vary; the
        // decoded text is the failure message.
        assertTrue(text, text.endsWith("imUsername=" + me));
    }
}
