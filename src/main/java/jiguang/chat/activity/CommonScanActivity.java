package jiguang.chat.activity;

import com.mivanix.mall.im.ui.zxing.QRCodeDecodeActivity;

/**
 * The scan screen the add-friend page starts (ApplyWayFragment): the app's own QR scanner under
 * this name.
 */
public class CommonScanActivity extends QRCodeDecodeActivity {
}
