/*
 * Holds the injector wiring for SubmitOrderFragment. Its subcomponent's Builder is keyed by
 * SubmitOrderFragment.class in the support-fragment injector map, so an injection request for that
 * fragment builds the subcomponent and fills the fragment's @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeSubmitOrderFragment.SubmitOrderFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeSubmitOrderFragment {
  private OrderFragmentBuildersModule_ContributeSubmitOrderFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SubmitOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SubmitOrderFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so it injects only bindings from the activity and application
   * components above it.
   */
  @Subcomponent
  public interface SubmitOrderFragmentSubcomponent extends AndroidInjector<SubmitOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubmitOrderFragment> {
    }
  }
}
