/*
 * Lets DetailTraceFragment receive injected members by declaring its subcomponent and mapping that
 * subcomponent's builder to its class.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeDetailTraceFragment {
  private CommodityFragmentBuildersModule_ContributeDetailTraceFragment() {}

  /**
   * Lookup is by exact runtime class, so only a DetailTraceFragment instance reaches this factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailTraceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailTraceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetailTraceFragmentSubcomponent extends AndroidInjector<DetailTraceFragment> {
    /**
     * Dagger implements this abstract builder; it keeps the seeded fragment and builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailTraceFragment> {}
  }
}
