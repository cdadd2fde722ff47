/*
 * Holds the injector wiring for ServiceFragment, under a module named after
 * contributeRejectFragment. The subcomponent's Builder is mapped from ServiceFragment.class, so
 * injecting a ServiceFragment builds this subcomponent and fills its @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.service.ServiceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeRejectFragment {
  private OrderFragmentBuildersModule_ContributeRejectFragment() {}

  /**
   * The map key is the fragment class, not the method name, so lookups use ServiceFragment.class.
   */
  @Binds
  @IntoMap
  @FragmentKey(ServiceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ServiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceFragmentSubcomponent extends AndroidInjector<ServiceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceFragment> {
    }
  }
}
