/*
 * Holds the injector wiring for CouponFragment. The nested subcomponent's Builder is registered
 * under CouponFragment.class in the support-fragment injector map, and that lookup is how
 * injecting a CouponFragment gets a subcomponent to fill its fields.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.coupon.CouponFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeCouponFragment {
  private OrderFragmentBuildersModule_ContributeCouponFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CouponFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CouponFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
    /**
     * Extends AndroidInjector.Builder, whose seedInstance receives the CouponFragment before
     * build(), making the fragment itself available to bindings in this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponFragment> {
    }
  }
}
