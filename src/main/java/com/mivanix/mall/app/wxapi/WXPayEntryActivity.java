/*
 * Runs one payment for the PayResult passed in the intent and shows or routes to its outcome.
 * onCreate picks Alipay for payType 1 and WeChat Pay for payType 2. Each runs its SDK call on an
 * RxJava io thread and handles the result on the main thread. A WeChat payment finishes later: the
 * SDK calls back into this activity through onNewIntent, handleIntent and onResp, which is why
 * iwxapi is kept as a field. Outcomes end in toPayResultFragment or toUnpayFragment, and the
 * redirect extra decides whether those show a result page, open the order screen, or just close.
 */
package com.mivanix.mall.app.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.mivanix.mall.app.R;
import com.mivanix.mall.app.pay.PayUtils;
import com.mivanix.mall.app.ui.PayResultFragment;
import com.mivanix.mall.route.RouteManager;
import com.mivanix.mall.vo.thirdplatform.PayData;
import com.mivanix.mall.vo.thirdplatform.PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Read from the intent extra, defaulting to true; when false the activity closes instead of
     * showing results or navigating.
     */
    boolean redirect;
    IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity);
        // Payment starts only on first creation. After recreation no payment is restarted, but
        // redirect and the WeChat API are set again from the intent so a later callback is handled.
        if (savedInstanceState == null) {
            PayResult payResult = getIntent().getParcelableExtra("payResult");
            redirect = getIntent().getBooleanExtra("redirect", true);
            if (payResult == null) {
                finish();
                return;
            }

            switch (payResult.payType) {
                case 1:
                    alipay(payResult);
                    break;
                case 2:
                    wxpay(payResult);
                    break;
                default:
                    Toast.makeText(this, "暂不支付方式", Toast.LENGTH_SHORT).show();
                    finish();
            }
        } else {
            PayResult payResult = getIntent().getParcelableExtra("payResult");
            redirect = getIntent().getBooleanExtra("redirect", true);
            if (payResult != null && payResult.payType == 2 && payResult.payData != null) {
                iwxapi = WXAPIFactory.createWXAPI(this, payResult.payData.appId);
            }
        }
    }

    /**
     * Before calling Alipay, the io-thread block checks that some activity resolves the alipays
     * URI. If none does, it emits an error, and the error path shows the message and takes the
     * unpaid route. Otherwise PayUtils.alipay runs with payData.orderStr, and its return value is
     * cast to a status string.
     */
    private void alipay(PayResult result) {
        Observable.create(emitter -> {
            String orderStr = result.payData.orderStr;
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) == null) {
                emitter.onError(new Throwable("没有安装支付宝,请先安装支付宝!"));
                return;
            }
            emitter.onNext(PayUtils.alipay(this, orderStr));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    String resultStatus = (String) o;
                    // "9000" leads to the success page, "6001" to the unpaid route, and any other
                    // status to the failure page.
                    switch (resultStatus) {
                        case "9000":
                            toPayResultFragment(true);
                            break;
                        case "6001":
                            toUnpayFragment();
                            break;
                        default:
                            toPayResultFragment(false);
                            break;
                    }
                }, e -> {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    toUnpayFragment();
                });
    }

    /**
     * Copies the PayData fields into a PayReq, then creates and registers the API with that appId
     * on the io thread. If WeChat is not installed, the error path shows a toast and takes the
     * unpaid route.
     */
    private void wxpay(PayResult result) {
        Observable.create(emitter -> {
            PayData payData = result.payData;
            PayReq req = new PayReq();
            req.appId = payData.appId;
            req.partnerId = payData.partnerId;
            req.prepayId = payData.prepayId;
            req.nonceStr = payData.nonceStr;
            req.timeStamp = payData.timeStamp;
            req.packageValue = payData.pkg;
            req.sign = payData.paySign;
            iwxapi = WXAPIFactory.createWXAPI(this, req.appId);
            iwxapi.registerApp(req.appId);
            if (!iwxapi.isWXAppInstalled()) {
                emitter.onError(new Throwable("没有安装微信,请先安装微信!"));
                return;
            }
            Timber.i("handleSuccess:%s", iwxapi.handleIntent(getIntent(), this));
            // sendReq only reports whether the request was handed to WeChat. A true result does
            // nothing here, because the payment outcome arrives later through onResp. A false
            // result goes straight to the failure page.
            emitter.onNext(iwxapi.sendReq(req));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    boolean success = (boolean) o;
                    if (!success) {
                        toPayResultFragment(false);
                    }
                }, e -> {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    toUnpayFragment();
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // iwxapi stays null unless a WeChat payment was set up in this instance, and in that case
        // the new intent is ignored.
        if (iwxapi != null) {
            setIntent(intent);
            iwxapi.handleIntent(intent, this);//必须调用此句话
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.i("onReq:" + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.i("onResp:" + resp.toString());

        // Only pay responses are handled; any other response type leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0://支付成功
                    toPayResultFragment(true);
                    break;
                case -1://支付出错
                    toPayResultFragment(false);
                    break;
                case -2://用户取消
                    toUnpayFragment();
                    break;
                // Codes other than these three close the activity with no result page and no
                // navigation.
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * Closes the activity first. Then, if redirect is set, it posts the route to "main" with
     * component "order", fragment "orderState" and state 1, delayed 32 ms on a Handler for the
     * calling thread.
     */
    private void toUnpayFragment() {
        finish();
        if (redirect) {
            new Handler().postDelayed(() -> RouteManager.getInstance().build("main")
                    .putString("component", "order")
                    .putString("fragment", "orderState")
                    .putInt("state", 1)
                    .navigation(), 32);
        }
    }

    /**
     * With redirect, this puts PayResultFragment in the container and keeps the activity open;
     * commitAllowingStateLoss lets it run even when the response comes after the state was saved.
     * Without redirect, it only closes the activity.
     */
    private void toPayResultFragment(boolean success) {
        if (redirect) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PayResultFragment.getFragment(success))
                    .commitAllowingStateLoss();
        } else {
            finish();
        }
    }

}
