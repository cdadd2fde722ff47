/*
 * Holds the injector wiring for EvaluateFragment, under a module named after
 * contributeCommentFragment. The subcomponent's Builder is the map value for
 * EvaluateFragment.class, so injecting an EvaluateFragment builds this subcomponent and fills its
 * @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeCommentFragment {
  private OrderFragmentBuildersModule_ContributeCommentFragment() {}

  /**
   * Map keys must be unique across the graph; another binding for EvaluateFragment.class would
   * stop the component from compiling.
   */
  @Binds
  @IntoMap
  @FragmentKey(EvaluateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EvaluateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EvaluateFragmentSubcomponent extends AndroidInjector<EvaluateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EvaluateFragment> {
    }
  }
}
