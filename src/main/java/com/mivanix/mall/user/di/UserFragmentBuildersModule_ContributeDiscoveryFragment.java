/*
 * Maps DiscoveryFragment to a subcomponent builder in the support Fragment injector map; the entry
 * takes effect only when a parent component includes this module.
 */
package com.mivanix.mall.user.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for DiscoveryFragment. With no modules listed, the subcomponent uses only
 * ancestor bindings.
 */
@Module(
  subcomponents = UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.class
)
public abstract class UserFragmentBuildersModule_ContributeDiscoveryFragment {
  private UserFragmentBuildersModule_ContributeDiscoveryFragment() {}

  /**
   * Another module binding the same FragmentKey into the same component would give a duplicate map
   * key and fail the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(DiscoveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DiscoveryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {
    /**
     * Creating from a fragment seeds that instance into the builder before the subcomponent is
     * built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoveryFragment> {}
  }
}
