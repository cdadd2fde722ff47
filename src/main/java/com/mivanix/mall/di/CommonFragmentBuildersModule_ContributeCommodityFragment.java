/*
 * Registers CommodityFragment with Dagger's support-fragment injection. The nested subcomponent
 * injects one CommodityFragment, and its builder is bound into the fragment injector factory map
 * under CommodityFragment.class.
 */
package com.mivanix.mall.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.ui.template.CommodityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.class)
public abstract class CommonFragmentBuildersModule_ContributeCommodityFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its declarations.
   */
  private CommonFragmentBuildersModule_ContributeCommodityFragment() {}

  /**
   * The CommodityFragment.class key is what a fragment's injection lookup matches against.
   */
  @Binds
  @IntoMap
  @FragmentKey(CommodityFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CommodityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommodityFragmentSubcomponent extends AndroidInjector<CommodityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommodityFragment> {}
  }
}
