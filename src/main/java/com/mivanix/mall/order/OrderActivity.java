/*
 * Hosts the order screens. On creation it shows the shared container layout and hands startup,
 * including any restored state, to an OrderController. It also serves the injected fragment
 * injector to support fragments.
 */
package com.mivanix.mall.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.order.ui.OrderController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class OrderActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    public OrderController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.mivanix.mall.common.R.layout.container);
        // The controller must be assigned before onSaveInstanceState runs, because that method
        // calls it with no null check. On a first launch savedInstanceState is null.
        controller = new OrderController(this);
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
