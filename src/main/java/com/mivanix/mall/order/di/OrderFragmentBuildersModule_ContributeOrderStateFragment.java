/*
 * Holds the injector wiring for OrderStateFragment. Its subcomponent's Builder is keyed by
 * OrderStateFragment.class in the support-fragment injector map, and an injection request for that
 * fragment builds the subcomponent from it.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.state.OrderStateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeOrderStateFragment.OrderStateFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeOrderStateFragment {
  private OrderFragmentBuildersModule_ContributeOrderStateFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderStateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderStateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderStateFragmentSubcomponent extends AndroidInjector<OrderStateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderStateFragment> {
    }
  }
}
