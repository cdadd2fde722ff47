/*
 * Starts a payment through one of two SDKs. alipay hands an order string to the Alipay PayTask and
 * returns its status code, while wxpay sends an already filled PayReq through the WeChat API.
 */
package com.mivanix.mall.app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {


    public static String alipay(Activity activity, String requestBody) {
        PayTask aliPay = new PayTask(activity);
        // payV2 returns only after the payment flow has finished, so the map is complete when the
        // loop reads it; the true flag asks the SDK to show its loading indicator.
        Map<String, String> result = aliPay.payV2(requestBody, true);
        String resultStatus = "";
        String resultStr = "";
        String memo = "";
        // Only three keys are picked out. A key that is missing leaves its value as "", so a
        // missing status makes the method return "".
        for (String key : result.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = result.get(key);
            } else if (TextUtils.equals(key, "result")) {
                resultStr = result.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = result.get(key);
            }
        }
        Log.i("timeline", resultStatus + "," + resultStr + "," + memo);

        return resultStatus;
    }

    public static boolean wxpay(Context context, PayReq request) {
        // The API instance is keyed by the request's own appId, so the PayReq must carry it. The
        // returned boolean reports whether the request was handed off, not how the payment ended.
        IWXAPI api = WXAPIFactory.createWXAPI(context, request.appId);
        return api.sendReq(request);
    }

}
