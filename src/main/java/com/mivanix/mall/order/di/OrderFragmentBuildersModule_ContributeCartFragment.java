/*
 * Holds the injector wiring for CartFragment. CartFragmentSubcomponent.Builder is bound into
 * Dagger's support-fragment injector map under CartFragment.class. Injecting a CartFragment looks
 * up that builder, builds the subcomponent and fills the fragment's @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.cart.CartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeCartFragment {
  private OrderFragmentBuildersModule_ContributeCartFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CartFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CartFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so it can inject only bindings that the enclosing activity and
   * application components provide.
   */
  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CartFragment> {
    }
  }
}
