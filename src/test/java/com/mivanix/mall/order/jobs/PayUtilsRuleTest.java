/*
 * Calls PayUtils with the real Alipay and WeChat SDK classes on a device that has neither app.
 * alipay blocks until the SDK answers, so it runs on a worker thread while the test pumps the main
 * looper. wxpay is expected to return false.
 */
package com.mivanix.mall.order.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.mivanix.mall.app.pay.PayUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** PayUtils against the served Alipay and WeChat SDKs, with neither app installed. */
@RunWith(RobolectricTestRunner.class)
public class PayUtilsRuleTest {

    @Test
    public void alipayWithoutTheAppAnswersAStatusThatIsNotPaid() throws Exception {
        // A bare activity is enough to host the SDK call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // payV2 blocks, so it runs off the main thread; calling it on the test thread would stall
        // the looper it may need.
        Future<String> status = Executors.newSingleThreadExecutor()
                .submit(() -> PayUtils.alipay(activity, "app_id=stand-in&out_trade_no=1&total_amount=1.00"));
        // Pumps the main looper every 20 ms for up to about 6 s, in case the SDK posts work to the
        // main thread while the worker waits.
        for (int i = 0; i < 300 && !status.isDone(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // status.get below allows one more second; a result still missing then throws
            // TimeoutException.
            Thread.sleep(20);
        }
        // payV2 answers a status other than 9000 (paid); here 5000, as nothing is installed to pay with
        assertNotEquals("9000", status.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void wxpayWithoutTheAppIsNotSent() {
        // Every field is set so the request is complete; the false result below comes from the
        // missing app.
        PayReq req = new PayReq();
        req.appId = "stand-in";
        req.partnerId = "stand-in";
        req.prepayId = "prepay-1";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "n";
        req.timeStamp = "1";
        req.sign = "s";
        assertFalse(PayUtils.wxpay(RuntimeEnvironment.getApplication(), req));
    }
}
