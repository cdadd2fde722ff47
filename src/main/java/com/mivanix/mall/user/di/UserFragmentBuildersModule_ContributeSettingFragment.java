/*
 * Makes SettingFragment injectable through dagger.android: a component that includes this module
 * gains a child subcomponent, filed by class in the fragment factory map.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.setting.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for SettingFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeSettingFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private UserFragmentBuildersModule_ContributeSettingFragment() {}

  /**
   * Each fragment class may appear once in the map; a repeat fails the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(SettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    /**
     * create(fragment) seeds the fragment, then builds its member injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {}
  }
}
