/*
 * Activity that hosts commodity screens in a shared container layout and hands screen setup and
 * state saving to a CommodityController. It also serves as the injector source for its support
 * fragments, returning the dispatcher that injection places in its field.
 */
package com.mivanix.mall.commodity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.commodity.ui.CommodityController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CommodityActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    public CommodityController controller;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mivanix.mall.common.R.layout.container);
        controller = new CommodityController(this);
        // Passes the saved bundle, which is null on a first launch, so restoring is left to the
        // controller.
        controller.dispatch(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved its state, letting the controller add its own
        // entries to the same bundle.
        controller.saveState(outState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returns the dispatcher set by injection; it stays null if the activity was never
        // injected.
        return dispatchingAndroidInjector;
    }
}
