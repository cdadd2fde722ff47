/*
 * Makes PhoneCodeFragment injectable through dagger.android: a component that includes this module
 * gains a child subcomponent, whose builder is stored in the fragment injector map.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.login.PhoneCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for PhoneCodeFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributePhoneCodeFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private UserFragmentBuildersModule_ContributePhoneCodeFragment() {}

  /**
   * Lookup is by the fragment's concrete class, so a subclass of PhoneCodeFragment finds no
   * factory here.
   */
  @Binds
  @IntoMap
  @FragmentKey(PhoneCodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PhoneCodeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PhoneCodeFragmentSubcomponent extends AndroidInjector<PhoneCodeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneCodeFragment> {}
  }
}
