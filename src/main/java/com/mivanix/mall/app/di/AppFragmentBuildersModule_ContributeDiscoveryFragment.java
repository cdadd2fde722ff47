/*
 * Dagger module that registers an injector subcomponent for DiscoveryFragment. It binds the
 * subcomponent's builder into the support-fragment injector map under that class key.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.class)
public abstract class AppFragmentBuildersModule_ContributeDiscoveryFragment {
  private AppFragmentBuildersModule_ContributeDiscoveryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DiscoveryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DiscoveryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own; the fragment is injected from bindings of the
   * enclosing components.
   */
  @Subcomponent
  public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoveryFragment> {}
  }
}
