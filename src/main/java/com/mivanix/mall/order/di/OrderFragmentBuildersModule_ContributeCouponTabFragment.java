/*
 * Holds the injector wiring for CouponTabFragment. Its subcomponent's Builder is stored in the
 * support-fragment injector map under CouponTabFragment.class, so injecting a CouponTabFragment
 * builds a new subcomponent and fills that fragment's @Inject members.
 */
package com.mivanix.mall.order.di;

import android.support.v4.app.Fragment;

import com.mivanix.mall.order.ui.coupon.CouponTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = 
    OrderFragmentBuildersModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent.class)
public abstract class OrderFragmentBuildersModule_ContributeCouponTabFragment {
  /**
   * Private constructor, since the class exists only to carry the binding and subcomponent
   * declarations.
   */
  private OrderFragmentBuildersModule_ContributeCouponTabFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CouponTabFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CouponTabFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CouponTabFragmentSubcomponent extends AndroidInjector<CouponTabFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponTabFragment> {
    }
  }
}
