/*
 * Registers DetailFragment for dependency injection through a dedicated subcomponent and a map
 * entry that points at its builder.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.detail.DetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeDetailFragment {
  private CommodityFragmentBuildersModule_ContributeDetailFragment() {}

  /**
   * The builder doubles as the factory the injector map returns when a DetailFragment asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
    /**
     * Each injection builds a fresh subcomponent through this builder, seeded with the fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailFragment> {}
  }
}
