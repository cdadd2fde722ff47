/*
 * Makes QRCardFragment injectable through dagger.android: a component that includes this module
 * gains a child subcomponent, whose builder is keyed by the fragment's class.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.personal.QRCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for QRCardFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeQRCardFragment {
  private UserFragmentBuildersModule_ContributeQRCardFragment() {}

  /**
   * A duplicate QRCardFragment key anywhere in the same component graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(QRCardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QRCardFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface QRCardFragmentSubcomponent extends AndroidInjector<QRCardFragment> {
    /**
     * create(fragment) calls seedInstance and then build, returning the injector for that one
     * fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRCardFragment> {}
  }
}
