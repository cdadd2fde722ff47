/*
 * Holds the injector wiring for OrderDetailFragment. The subcomponent's Builder is entered in the
 * support-fragment injector map under OrderDetailFragment.class, so each injection of that
 * fragment builds a subcomponent that fills its @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.detail.OrderDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeOrderDetailFragment {
  private OrderFragmentBuildersModule_ContributeOrderDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(OrderDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so anything OrderDetailFragment injects must already be bound in the
   * activity or application graph.
   */
  @Subcomponent
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailFragment> {
    }
  }
}
