/*
 * Supplies the DetailCommodityFragment injector referred to by contributeCommodityDetailFragment;
 * the key follows the fragment class, not the method name.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeCommodityDetailFragment {
  private CommodityFragmentBuildersModule_ContributeCommodityDetailFragment() {}

  /**
   * Binds the subcomponent builder as the factory stored under DetailCommodityFragment.class in
   * the support fragment injector map.
   */
  @Binds
  @IntoMap
  @FragmentKey(DetailCommodityFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailCommodityFragmentSubcomponent.Builder builder);

  /**
   * Inherits the bindings of the parent activity subcomponent and adds no modules of its own.
   */
  @Subcomponent
  public interface DetailCommodityFragmentSubcomponent extends AndroidInjector<DetailCommodityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailCommodityFragment> {}
  }
}
