/*
 * Exercises the order screens reached from Me. It covers state tabs with cancel, confirm receipt
 * and delete, order detail, the coupon list, logistics, after-sale apply, reapply and cancel,
 * sending goods back, and evaluation. Orders are created directly through post and moved along
 * with MallServer.ship, MallServer.rejectAfterSale or posted receipt and apply calls, so each test
 * opens the UI at the state it needs. Outcomes are checked by reading the order back from the
 * backend with detail, not from the screen. Each test logs in with its own phone number so orders
 * do not mix. The dialog helpers act on ShadowDialog's latest dialog. The image helpers write real
 * PNG files and deliver them to the screen as a picker result.
 */
package com.mivanix.mall.order.jobs;

import static com.mivanix.mall.order.jobs.CartJobTest.click;
import static com.mivanix.mall.order.jobs.CartJobTest.fromMe;
import static com.mivanix.mall.order.jobs.CartJobTest.open;
import static com.mivanix.mall.order.jobs.CartJobTest.post;
import static com.mivanix.mall.order.jobs.CartJobTest.start;
import static com.mivanix.mall.order.jobs.CartJobTest.waitFor;
import static com.mivanix.mall.order.jobs.SubmitPayJobTest.address;
import static com.mivanix.mall.order.jobs.SubmitPayJobTest.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.mivanix.mall.AppRun;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.MallServer;

/** Orders by state and their actions, detail, coupons, logistics, after-sale, send-back, evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderAfterSaleJobTest {

    @BeforeClass
    public static void standIns() {
        // Same backend start as CartJobTest; its helpers post to this server.
        MallServer.start();
    }

    @After
    public void close() {
        // Destroys the activities opened through CartJobTest's helpers.
        CartJobTest.closeAll();
    }

    /** An order of one rice bag (139.00); paid from the balance (200.00) it waits for the seller to ship it. */
    static String order(boolean paidFromBalance) throws Exception {
        // The cart line is added first, then only that line is submitted. useAccountPay and payWay
        // both follow the flag. The returned outTradeNo is what the tests use as the order number.
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");
        return data(post("order/submit", "list", "[{\"productId\":\"p3\",\"productSkuSaleId\":\"p3s1\"}]", "isFromBuy", "false",
                "useAccountPay", String.valueOf(paidFromBalance), "payWay", paidFromBalance ? "4" : "1")).get("outTradeNo").getAsString();
    }

    static JsonObject detail(String no) throws Exception {
        // The "data" object of the backend's order detail, so tests assert on server state.
        return data(post("order/detail", "orderNumber", no));
    }

    static void confirmDialog() throws InterruptedException {
        // Takes the most recent dialog, which must be showing and must be a support AlertDialog,
        // or the cast fails. The idle lets the resulting request finish.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(40);
    }

    /** Clicks the row showing the text in the list dialog on top. */
    static void dialogClick(String text) throws InterruptedException {
        // List dialogs fill in after they show, so the loop re-measures up to 50 times until the
        // row appears. Height is AT_MOST so the dialog keeps its own height.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 720, root.getMeasuredHeight());
            AppRun.idle(2);
            row = CartJobTest.exact(root, text);
        }
        assertNotNull("the dialog shows no " + text, row);
        while (!row.isClickable()) row = (View) row.getParent();
        // The loop above climbs from the matched text to its nearest clickable ancestor. Unlike
        // click, it assumes such an ancestor exists.
        row.performClick();
        AppRun.idle(5);
    }

    /** Clicks "+ 上传图片" and answers the picker with one image, as the user picking it would. */
    static void pickImage(Activity screen) throws Exception {
        // Waits 200 idle ticks after the pick so the single upload can finish.
        pickImages(screen, 1);
        for (int i = 0; i < 100; i++) AppRun.idle(2);
    }

    /** Clicks "+ 上传图片" and answers the picker with that many images, without waiting for them. */
    static void pickImages(Activity screen, int count) throws Exception {
        // Permissions are granted up front so the screen goes straight to the picker instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, "+ 上传图片");
        Intent picker = AppRun.awaitStarted();
        assertNotNull(picker);
        ClipData picked = null;
        for (int i = 0; i < count; i++) {
            // nanoTime keeps file names distinct when several images are made in one call.
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof-" + System.nanoTime() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The first URI creates the ClipData and later ones are added as items, which is how a
            // multi-select result carries several images.
            if (picked == null) picked = ClipData.newRawUri("", Uri.fromFile(png));
            else picked.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the pick as the result of the picker intent, as onActivityResult would receive
        // it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
    }

    @Test
    public void ordersByStateCancelConfirmReceiptAndDelete() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015201");
        address("周一", true);
        // An unpaid order for the 待付款 tab.
        String unpaid = order(false);
        OrderActivity waiting = fromMe(main, "待付款");
        assertTrue(waitFor(waiting, "五常稻花香大米"));
        assertTrue(waitFor(waiting, "共1件商品"));
        // One item at 139.00, as order() builds it.
        assertTrue(waitFor(waiting, "合计: ¥139.00"));
        click(waiting, "取消订单");
        confirmDialog();
        // The status is read back from the backend, not from the list UI.
        assertEquals(4, detail(unpaid).get("status").getAsInt());

        // Paid from the balance, so it waits for shipping and appears on the pager's tab 2.
        String paid = order(true);
        assertTrue(SubmitPayJobTest.tabShows(fromMe(main, "待发货"), 2, "五常稻花香大米"));
        // Shipping happens on the server so the 已发货 tab lists the order.
        MallServer.ship(paid);
        OrderActivity shipped = fromMe(main, "已发货");
        assertTrue(waitFor(shipped, "确认收货"));
        click(shipped, "确认收货");
        confirmDialog();
        assertEquals(3, detail(paid).get("status").getAsInt());

        click(shipped, "全部");
        assertTrue(waitFor(shipped, "删除订单"));
        click(shipped, "删除订单");
        confirmDialog();
        // Two orders were made in this test (the cancelled one and the received one). After one is
        // deleted, the all-orders list holds one.
        assertEquals(1, data(post("order/list", "type", "0")).getAsJsonArray("list").size());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015202");
        address("吴二", true);
        // 337.00 in all, 200.00 of it from the balance
        post("member/shopcart/add", "productId", "p5", "productSkuSaleId", "p5s1", "count", "1");
        post("member/shopcart/add", "productId", "p3", "productSkuSaleId", "p3s1", "count", "1");
        // Balance payment is on but covers only 200.00 of 337.00, so the order stays on the unpaid
        // tab.
        String no = data(post("order/submit", "list", "[{\"productId\":\"p5\",\"productSkuSaleId\":\"p5s1\"},{\"productId\":\"p3\",\"productSkuSaleId\":\"p3s1\"}]",
                "isFromBuy", "false", "useAccountPay", "true", "payWay", "1")).get("outTradeNo").getAsString();

        OrderActivity list = fromMe(main, "待付款");
        assertTrue(waitFor(list, "五常稻花香大米"));
        // Tapping the product opens the order detail screen.
        click(list, "五常稻花香大米");
        OrderActivity detail = open(AppRun.awaitStarted());
        // The detail screen shows the order number returned by submit.
        assertTrue(waitFor(detail, no));
        assertTrue(waitFor(detail, "吴二"));
        // The part paid from the balance is shown as a deduction.
        assertTrue(waitFor(detail, "-¥200.00"));
        click(detail, "取消订单");
        confirmDialog();
        assertEquals(4, detail(no).get("status").getAsInt());
    }

    @Test
    public void couponsAreListedByType() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015203");
        OrderActivity coupons = fromMe(main, "我的优惠券");
        assertTrue(waitFor(coupons, "满99元可用"));
        assertTrue(waitFor(coupons, "满200元可用"));
        // Switching to the expired tab shows a different coupon.
        click(coupons, "已过期");
        assertTrue(waitFor(coupons, "无门槛"));
    }

    @Test
    public void logisticsShowsTheTraceAndCopiesTheNumber() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015204");
        address("郑三", true);
        String no = order(true);
        MallServer.ship(no);

        OrderActivity shipped = fromMe(main, "已发货");
        assertTrue(waitFor(shipped, "查看物流"));
        click(shipped, "查看物流");
        OrderActivity track = open(AppRun.awaitStarted());
        assertTrue(waitFor(track, "顺丰速运"));
        assertTrue(waitFor(track, "商家已发货"));
        click(track, "复制");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the tracking number, which this backend forms as "SF" plus the order
        // number.
        assertEquals("SF" + no, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void afterSaleApplyWithAnImageThenReturnAddressAndCancel() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015205");
        address("冯四", true);
        String no = order(true);
        MallServer.ship(no);
        // Receipt is confirmed on the server, so the order offers after-sale on the 全部 tab.
        post("order/receipt", "orderNumber", no);

        OrderActivity all = fromMe(main, "待付款");
        click(all, "全部");
        assertTrue(waitFor(all, "申请售后"));
        click(all, "申请售后");
        OrderActivity service = open(AppRun.awaitStarted());
        assertTrue(waitFor(service, "五常稻花香大米"));
        click(service, "申请原因");
        dialogClick("质量问题");
        ((EditText) service.findViewById(R.id.reason_edit)).setText("米里有虫");
        // Three images are picked without waiting, so the uploads are still running at the next
        // step.
        pickImages(service, 3);
        View loading = service.findViewById(R.id.loading);
        // Waits up to 500 ticks for the loading view to appear, which marks uploads in progress.
        for (int i = 0; i < 500 && !loading.isShown(); i++) AppRun.idle(1);
        // tapped while the images upload: nothing is sent without them
        service.findViewById(R.id.submit).performClick();
        // Submitting mid-upload is refused with this toast.
        assertEquals("当前有未完成的操作,请删除未上传,再提交", ShadowToast.getTextOfLatestToast());
        // Waits for loading to hide, then confirms the earlier tap sent nothing to the backend.
        for (int i = 0; i < 500 && loading.isShown(); i++) AppRun.idle(1);
        assertNull(detail(no).get("afterSaleInfo"));
        service.findViewById(R.id.submit).performClick();
        // Submits again and polls until the backend records the after-sale.
        for (int i = 0; i < 100 && detail(no).get("afterSaleInfo") == null; i++) AppRun.idle(2);
        JsonObject afterSale = detail(no).getAsJsonObject("afterSaleInfo");
        assertEquals("质量问题", afterSale.get("reason").getAsString());
        assertEquals("米里有虫", afterSale.get("remark").getAsString());
        assertEquals(3, afterSale.getAsJsonArray("imgList").size());

        OrderActivity services = fromMe(main, "退款/售后");
        assertTrue(waitFor(services, "查看退货地址"));
        click(services, "查看退货地址");
        // Waits until the return-address AlertDialog is showing before searching it.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) AppRun.idle(2);
        assertTrue(CartJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "山野售后") != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(services, "取消售后");
        confirmDialog();
        // The after-sale status read back after the cancel.
        assertEquals(3, detail(no).getAsJsonObject("afterSaleInfo").get("status").getAsInt());
    }

    @Test
    public void afterSaleTheSellerRejectedIsAppliedForAgain() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015208");
        address("卫七", true);
        String no = order(true);
        // The application is posted directly with no images, then rejected on the server, so the
        // list offers 重新申请.
        post("order/aftersale/apply", "orderNumber", no, "type", "3", "reason", "质量问题", "remark", "坏了", "imgList", "");
        MallServer.rejectAfterSale(no);

        OrderActivity services = fromMe(main, "退款/售后");
        assertTrue(waitFor(services, "重新申请"));
        click(services, "重新申请");
        OrderActivity service = open(AppRun.awaitStarted());
        assertTrue(waitFor(service, "五常稻花香大米"));
        click(service, "申请原因");
        dialogClick("与描述不符");
        ((EditText) service.findViewById(R.id.reason_edit)).setText("少了一袋");
        service.findViewById(R.id.submit).performClick();
        // Polls while the status is still 1, the value left by the rejection, and then expects the
        // reapplied status 2.
        for (int i = 0; i < 100 && detail(no).getAsJsonObject("afterSaleInfo").get("status").getAsInt() == 1; i++) AppRun.idle(2);
        JsonObject afterSale = detail(no).getAsJsonObject("afterSaleInfo");
        assertEquals(2, afterSale.get("status").getAsInt());
        assertEquals("与描述不符", afterSale.get("reason").getAsString());
        assertEquals("少了一袋", afterSale.get("remark").getAsString());
    }

    @Test
    public void sendBackTakesTheExpressCompanyAndNumber() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015206");
        address("陈五", true);
        String no = order(true);
        MallServer.ship(no);
        post("order/receipt", "orderNumber", no);
        post("order/aftersale/apply", "orderNumber", no, "type", "3", "reason", "质量问题", "remark", "坏了", "imgList", "");

        OrderActivity services = fromMe(main, "退款/售后");
        assertTrue(waitFor(services, "填写快递单号"));
        click(services, "填写快递单号");
        OrderActivity sendBack = open(AppRun.awaitStarted());
        AppRun.idle(40);
        sendBack.findViewById(R.id.choose_express).performClick();
        AppRun.idle(5);
        dialogClick("中通快递");
        ((EditText) sendBack.findViewById(R.id.tracking_number)).setText("ZTO123456");
        sendBack.findViewById(R.id.submit).performClick();
        // Polls until the after-sale statusType reaches 204 after the send-back is submitted.
        for (int i = 0; i < 100 && detail(no).getAsJsonObject("afterSaleInfo").get("statusType").getAsInt() != 204; i++) AppRun.idle(2);
        assertEquals(204, detail(no).getAsJsonObject("afterSaleInfo").get("statusType").getAsInt());
        // The return's logistics are looked up by "AS" plus the order number, which this backend
        // uses as the after-sale number.
        assertEquals("ZTO123456", data(post("order/logistic/detail", "orderAfterSaleNumber", "AS" + no)).get("logisticsNumber").getAsString());
    }

    @Test
    public void evaluateWithStarsTextAndAnImage() throws Exception {
        MainActivity main = start();
        AppRun.login("13710015207");
        address("褚六", true);
        String no = order(true);
        MallServer.ship(no);
        post("order/receipt", "orderNumber", no);

        OrderActivity all = fromMe(main, "待付款");
        // Switches to the 待评价 tab, where the received order offers 评价.
        click(all, "待评价");
        assertTrue(waitFor(all, "评价"));
        click(all, "评价");
        OrderActivity evaluate = open(AppRun.awaitStarted());
        // The evaluation screen lists the product with its spec before input is filled in.
        assertTrue(waitFor(evaluate, "规格:10kg"));
        ((RatingBar) evaluate.findViewById(R.id.rating)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.content)).setText("新米很香");
        pickImage(evaluate);
        evaluate.findViewById(R.id.create).performClick();
        // Polls until the backend marks the order commented, then checks its status and the stored
        // comment.
        for (int i = 0; i < 100 && !detail(no).get("isComment").getAsBoolean(); i++) AppRun.idle(2);
        assertEquals(5, detail(no).get("status").getAsInt());
        // The product's newest comment is taken as the first in the list.
        JsonObject comment = data(post("product/comment/list", "productId", "p3")).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(4, comment.get("star").getAsInt());
        assertEquals("新米很香", comment.get("comment").getAsString());
        assertEquals(1, comment.getAsJsonArray("imgList").size());
    }
}
