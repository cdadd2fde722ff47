/*
 * Full-screen QR scanner that decodes a single code and acts on it. onCreate moves the toolbar
 * below the status bar, hands the scanner view to a CaptureManager and arms a one-shot decode with
 * the callback; lifecycle, permission and state-saving events are then forwarded to that
 * CaptureManager. Text starting with http opens a user portrait route when it carries an
 * imUsername query parameter, or is otherwise opened as a VIEW intent, and the activity then
 * finishes; any other text only shows a toast.
 */
package com.mivanix.mall.im.ui.zxing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mivanix.mall.common.util.ViewUtils;
import com.mivanix.mall.im.R;
import com.mivanix.mall.route.RouteManager;

import java.util.List;

public class QRCodeDecodeActivity extends AppCompatActivity {
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * Bound to the looper of the thread that constructs the activity, so posted result handling
     * runs there.
     */
    private Handler handler = new Handler();

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pauses the scanner view before anything else, so no further frames are decoded while
            // the result is handled.
            barcodeScannerView.pause();
            String codeText = result.getText();
            // Only text with an http prefix, which also covers https, is treated as a link.
            if (codeText.startsWith("http")) {
                // Removes every "/#" before parsing, so a query placed after a hash fragment
                // becomes part of the real query string that getQueryParameter reads.
                Uri uri = Uri.parse(codeText.replace("/#", ""));
                String imUsername = uri.getQueryParameter("imUsername");
                handler.post(() -> {
                    if (!TextUtils.isEmpty(imUsername)) {
                        RouteManager.getInstance().build("user", "portrait")
                                .putString("imUsername", imUsername).navigation();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    }
                    // Runs in both branches, so the scanner does not stay behind the screen that
                    // was opened.
                    finish();
                });
            } else {
                // For non-link text the scanner view stays paused and the activity stays open;
                // only the toast is shown.
                handler.post(() -> Toast.makeText(QRCodeDecodeActivity.this, "无法解析", Toast.LENGTH_SHORT).show());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_decode_activity);
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        View toolbar = findViewById(R.id.toolbar);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar down by the status bar height; the cast requires the toolbar's parent
        // to be a FrameLayout.
        layoutParams.topMargin = ViewUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Decodes one code, after which the callback is not called for later frames.
        barcodeScannerView.decodeSingle(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so the CaptureManager can act on the permission result it asked for.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets the scanner view handle keys first and falls back to the default handling only if
        // it declines.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
