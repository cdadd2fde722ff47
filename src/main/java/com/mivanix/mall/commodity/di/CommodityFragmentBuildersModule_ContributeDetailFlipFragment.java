/*
 * Declares the DetailFlipFragment subcomponent and binds its builder as that fragment's injector
 * factory.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeDetailFlipFragment {
  private CommodityFragmentBuildersModule_ContributeDetailFlipFragment() {}

  /**
   * Multibound into the map under DetailFlipFragment.class; each fragment class may appear only
   * once across all modules that feed the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailFlipFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailFlipFragmentSubcomponent.Builder builder);

  /**
   * The inherited inject method is the only entry point; with no modules, dependencies come from
   * the parent scope.
   */
  @Subcomponent
  public interface DetailFlipFragmentSubcomponent extends AndroidInjector<DetailFlipFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailFlipFragment> {}
  }
}
