/*
 * Provides EvaluateFragment's injector, the last fragment binding listed in the builders module,
 * through a subcomponent and its map-bound builder.
 */
package com.mivanix.mall.commodity.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.commodity.ui.evalute.EvaluateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent.class
)
public abstract class CommodityFragmentBuildersModule_ContributeEvaluateFragment {
  private CommodityFragmentBuildersModule_ContributeEvaluateFragment() {}

  /**
   * Without this entry, injecting EvaluateFragment would find no factory for its class and fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(EvaluateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EvaluateFragmentSubcomponent.Builder builder);

  /**
   * With no module list, its graph holds the parent's bindings plus the seeded fragment.
   */
  @Subcomponent
  public interface EvaluateFragmentSubcomponent extends AndroidInjector<EvaluateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EvaluateFragment> {}
  }
}
