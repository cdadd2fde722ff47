/*
 * Supplies LoginFragment's injector: its subcomponent builder is stored in the support Fragment
 * map under LoginFragment's class, and each injection builds a subcomponent from it to fill the
 * fragment's fields.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for LoginFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeLoginFragment {
  private UserFragmentBuildersModule_ContributeLoginFragment() {}

  /**
   * Reusing this key in another module of the same component fails the build as a duplicate.
   */
  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
