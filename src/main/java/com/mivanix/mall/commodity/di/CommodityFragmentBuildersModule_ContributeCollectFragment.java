/*
 * Wires injection for CollectFragment by declaring its subcomponent and mapping the subcomponent's
 * builder to CollectFragment.class.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.collect.CollectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeCollectFragment {
  private CommodityFragmentBuildersModule_ContributeCollectFragment() {}

  /**
   * This map entry is what lets CollectFragment be injected; without it, injecting that fragment
   * throws because no factory is bound.
   */
  @Binds
  @IntoMap
  @FragmentKey(CollectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CollectFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CollectFragmentSubcomponent extends AndroidInjector<CollectFragment> {
    /**
     * The builder gets the fragment instance seeded before build, as AndroidInjector.Builder
     * requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectFragment> {}
  }
}
