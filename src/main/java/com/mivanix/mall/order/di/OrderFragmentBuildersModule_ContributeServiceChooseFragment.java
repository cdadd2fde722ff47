/*
 * Holds the injector wiring for ServiceChooseFragment. The nested subcomponent's Builder is
 * registered in the support-fragment injector map under ServiceChooseFragment.class, so injecting
 * that fragment builds a subcomponent which fills its @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.service.ServiceChooseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeServiceChooseFragment.ServiceChooseFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeServiceChooseFragment {
  private OrderFragmentBuildersModule_ContributeServiceChooseFragment() {}

  /**
   * The support FragmentKey requires ServiceChooseFragment to extend the support-library Fragment;
   * the entry joins the map of AndroidInjector.Factory values that Dagger builds for those
   * fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(ServiceChooseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ServiceChooseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceChooseFragmentSubcomponent extends AndroidInjector<ServiceChooseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceChooseFragment> {
    }
  }
}
