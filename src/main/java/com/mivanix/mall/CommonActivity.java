/*
 * Hosts a single container layout whose content and saved state are handed to a CommonController,
 * and exposes an injected fragment injector so that fragments attached here can have their members
 * injected.
 */
package com.mivanix.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.common.R;
import com.mivanix.mall.ui.CommonController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CommonActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    public CommonController controller;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // The controller is built only in onCreate, so it is null until then; onSaveInstanceState
        // relies on onCreate having already run.
        controller = new CommonController(this);
        controller.dispatch(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveState(outState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
