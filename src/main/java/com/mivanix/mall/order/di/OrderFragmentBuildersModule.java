/*
 * Lists each fragment in the order area that gets a Dagger-generated injector subcomponent.
 * Because OrderActivity's subcomponent includes this module, each fragment subcomponent is its
 * child and can use activity and application bindings. For each method Dagger generates a module
 * named after the method, such as OrderFragmentBuildersModule_ContributeCartFragment, holding the
 * subcomponent and its map entry.
 */
package com.mivanix.mall.order.di;

import com.mivanix.mall.order.ui.cart.CartFragment;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment;
import com.mivanix.mall.order.ui.coupon.CouponFragment;
import com.mivanix.mall.order.ui.coupon.CouponTabFragment;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;
import com.mivanix.mall.order.ui.logistics.TrackFragment;
import com.mivanix.mall.order.ui.service.SendBackFragment;
import com.mivanix.mall.order.ui.service.ServiceChooseFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment;
import com.mivanix.mall.order.ui.state.OrderStateFragment;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class OrderFragmentBuildersModule {

    /**
     * With no modules listed here, each generated fragment subcomponent adds no bindings of its
     * own and injects only what the activity and application graphs supply.
     */
    @ContributesAndroidInjector
    public abstract OrderStateFragment contributeOrderStateFragment();

    @ContributesAndroidInjector
    public abstract SubmitOrderFragment contributeSubmitOrderFragment();

    @ContributesAndroidInjector
    public abstract CartFragment contributeCartFragment();

    @ContributesAndroidInjector
    public abstract CouponFragment contributeCouponFragment();

    @ContributesAndroidInjector
    public abstract OrderDetailFragment contributeOrderDetailFragment();

    @ContributesAndroidInjector
    public abstract TrackFragment contributeTrackFragment();

    /**
     * Returns ServiceFragment; the generated module takes the method's name, so this injector
     * lives in OrderFragmentBuildersModule_ContributeRejectFragment.
     */
    @ContributesAndroidInjector
    public abstract ServiceFragment contributeRejectFragment();

    /**
     * Returns EvaluateFragment; its generated module is
     * OrderFragmentBuildersModule_ContributeCommentFragment.
     */
    @ContributesAndroidInjector
    public abstract EvaluateFragment contributeCommentFragment();

    @ContributesAndroidInjector
    public abstract CouponTabFragment contributeCouponTabFragment();

    @ContributesAndroidInjector
    public abstract ChooseCouponFragment contributeChooseCouponFragment();

    @ContributesAndroidInjector
    public abstract ServiceChooseFragment contributeServiceChooseFragment();

    @ContributesAndroidInjector
    public abstract SendBackFragment contributeSendBackFragment();
}
