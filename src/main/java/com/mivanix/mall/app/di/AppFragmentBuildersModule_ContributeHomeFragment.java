/*
 * Dagger module that registers an injector subcomponent for HomeFragment. It binds the
 * subcomponent's builder into the support-fragment injector map under that class key.
 */
package com.mivanix.mall.app.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class AppFragmentBuildersModule_ContributeHomeFragment {
  private AppFragmentBuildersModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own; the fragment is injected from bindings of the
   * enclosing components.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
