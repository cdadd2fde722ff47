package com.mivanix.mall.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.app.databinding.BrowserActivityBinding;

/**
 * Route main/oneshot: shows the web page of the "url" extra; lef:// links inside go to their
 * screens.
 */
public class OneShotActivity extends AppCompatActivity {
    BrowserActivityBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.browser_activity);
        binding.back.setOnClickListener(v -> finish());
        binding.webView.initWebSetting();
        binding.webView.intercept();
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
