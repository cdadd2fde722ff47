/*
 * Holds the injector wiring for ChooseCouponFragment. Its subcomponent's Builder becomes the map
 * value for ChooseCouponFragment.class, which is how a request to inject that fragment reaches a
 * freshly built subcomponent.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeChooseCouponFragment.ChooseCouponFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeChooseCouponFragment {
  private OrderFragmentBuildersModule_ContributeChooseCouponFragment() {}

  /**
   * The support FragmentKey accepts only subclasses of the support-library Fragment, so this entry
   * lands in the support-fragment map, not the framework one.
   */
  @Binds
  @IntoMap
  @FragmentKey(ChooseCouponFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ChooseCouponFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ChooseCouponFragmentSubcomponent extends AndroidInjector<ChooseCouponFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseCouponFragment> {
    }
  }
}
