/*
 * Receives the WeChat SDK's callback for a share request. onCreate builds and registers the API
 * object and passes the launching intent to handleIntent, which calls back onReq or onResp on this
 * activity. onNewIntent repeats that dispatch for a reused instance. onResp shows one toast per
 * result code and closes the screen, and onDestroy unregisters the API.
 */
package com.mivanix.mall.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    IWXAPI iwxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // handleIntent returns whether the intent held a WeChat message; only that flag is logged,
        // and the outcome itself reaches onResp.
        Timber.i("handleSuccess:%s", iwxapi.handleIntent(getIntent(), this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null check skips dispatch when onCreate has not set up the API; setIntent keeps
        // getIntent() in step with the intent being handled.
        if (iwxapi != null) {
            setIntent(intent);
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.i(baseResp.toString());
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                Toast.makeText(this, "分享被拒", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                break;
            case BaseResp.ErrCode.ERR_OK://发送成功
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(this, "分享失败" + baseResp.errStr, Toast.LENGTH_SHORT).show();
                break;
        }

        // Every result code ends here, so the screen closes once any response arrives.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iwxapi != null)
            iwxapi.unregisterApp();
    }
}
