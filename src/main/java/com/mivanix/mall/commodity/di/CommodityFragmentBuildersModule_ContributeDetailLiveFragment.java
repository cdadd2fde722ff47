/*
 * Supplies DetailLiveFragment's injector: its subcomponent is attached to the enclosing module
 * graph, and its builder is bound under the fragment's class key.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeDetailLiveFragment {
  /**
   * Private constructor; the class carries bindings only.
   */
  private CommodityFragmentBuildersModule_ContributeDetailLiveFragment() {}

  /**
   * Returning Factory<? extends Fragment> lets this builder sit in the same map as every other
   * fragment's factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailLiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailLiveFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetailLiveFragmentSubcomponent extends AndroidInjector<DetailLiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailLiveFragment> {}
  }
}
