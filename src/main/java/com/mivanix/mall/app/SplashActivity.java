/*
 * Launches the app. It puts the ad fragment on screen, then passes the push registration id and
 * the device's ANDROID_ID to AccountRepository.checkAccount. That call's callback opens
 * MainActivity with this intent's extras and finishes the splash, so the ad stays visible until
 * the callback runs.
 */
package com.mivanix.mall.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.app.ui.AdvertisingFragment;
import com.mivanix.mall.repository.AccountRepository;
import com.umeng.message.PushAgent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Launcher: shows the ad page while the anonymous token is fetched, then opens MainActivity with
 * the extras it was started with.
 */
public class SplashActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    AccountRepository accountRepository;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mivanix.mall.common.R.layout.container);
        // Only on first creation; after recreation the fragment manager restores the ad fragment,
        // and replacing it would swap in a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.mivanix.mall.common.R.id.container, AdvertisingFragment.getFragment())
                    .commit();
        }
        String umengDevice = PushAgent.getInstance(this).getRegistrationId();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // accountRepository must already be injected here or this throws; the lambda runs only
        // when checkAccount invokes it.
        accountRepository.checkAccount(umengDevice, deviceId, () -> {
            Intent intent = new Intent(this, MainActivity.class);
            // Forwards the launch extras unchanged; with none, getExtras is null and nothing is
            // copied.
            if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
            startActivity(intent);
            finish();
        });
    }

    /**
     * Lets fragments hosted here, such as the ad fragment, get their fields from this activity's
     * fragment injector.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
