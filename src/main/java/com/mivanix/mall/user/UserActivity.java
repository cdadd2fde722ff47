/*
 * Hosts the user section. onCreate sets a shared container layout and hands the saved state to a
 * UserController, which onSaveInstanceState later asks to write its state back. The activity also
 * serves as the fragment injector source for Dagger, returning the injected dispatcher to its
 * fragments.
 */
package com.mivanix.mall.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.mivanix.mall.user.ui.UserController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class UserActivity extends AppCompatActivity implements HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return dispatchingAndroidInjector;
  }

  public UserController controller;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.mivanix.mall.common.R.layout.container);

    controller = new UserController(this);
    controller.dispatch(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // controller is set in onCreate, which runs before any state save, so it is non-null here.
    controller.saveState(outState);
  }
}
