/*
 * Lets PushSettingFragment be injected: this module places its subcomponent builder in the map
 * keyed by support Fragment class, and the entry exists only in components that include the
 * module.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.setting.PushSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for PushSettingFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeMessageSettingFragment.PushSettingFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeMessageSettingFragment {
  private UserFragmentBuildersModule_ContributeMessageSettingFragment() {}

  /**
   * A second binding with the PushSettingFragment key in the same component would be a duplicate
   * map key and fail at build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(PushSettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PushSettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PushSettingFragmentSubcomponent extends AndroidInjector<PushSettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PushSettingFragment> {}
  }
}
