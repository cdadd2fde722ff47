/*
 * Provides the injector for CommodityFragment from the shared template package, so the fragment
 * can be injected while CommodityActivity hosts it.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.CommodityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeCommodityFragment {
  /**
   * Never instantiated; the module is abstract and read only for its bindings.
   */
  private CommodityFragmentBuildersModule_ContributeCommodityFragment() {}

  /**
   * Keyed by CommodityFragment.class; the lookup uses the runtime class, so a subclass would not
   * match.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommodityFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommodityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommodityFragmentSubcomponent extends AndroidInjector<CommodityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommodityFragment> {}
  }
}
