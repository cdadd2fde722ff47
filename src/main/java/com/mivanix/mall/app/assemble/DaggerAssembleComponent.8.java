package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.OrderActivity_MembersInjector;
import com.mivanix.mall.order.di.OrderActivityModule_ContributeOrderActivity;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCartFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeChooseCouponFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCommentFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCouponFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCouponTabFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeOrderDetailFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeOrderStateFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeRejectFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeSendBackFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeServiceChooseFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeSubmitOrderFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeTrackFragment;
import com.mivanix.mall.order.ui.cart.CartFragment;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment_MembersInjector;
import com.mivanix.mall.order.ui.coupon.CouponFragment;
import com.mivanix.mall.order.ui.coupon.CouponFragment_MembersInjector;
import com.mivanix.mall.order.ui.coupon.CouponTabFragment;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;
import com.mivanix.mall.order.ui.logistics.TrackFragment;
import com.mivanix.mall.order.ui.service.SendBackFragment;
import com.mivanix.mall.order.ui.service.ServiceChooseFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment;
import com.mivanix.mall.order.ui.state.OrderStateFragment;
import com.mivanix.mall.order.ui.state.OrderStateFragment_MembersInjector;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component holds providers for activity injector factories, an activity-keyed map of them, a
 * dispatcher over that map and the shared view model factory. Fragment subcomponents nested inside
 * it read the view model factory provider from here.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  /**
   * The key is the exact activity class and the value provides that activity's injector factory.
   * The dispatcher below reads this map.
   */
  private Provider<
          Map<
              Class<? extends Activity>,
              Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Every fragment subcomponent below reuses this one provider, so the scoping it has applies to
   * all of them alike.
   */
  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * This subcomponent injects one OrderActivity. It also owns the fragment-level injector map, so
   * the fragments listed in initialize get injected while that activity hosts them.
   */
  private final class OrderActivitySubcomponentImpl
      implements OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent.Builder>
        cartFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeChooseCouponFragment
                .ChooseCouponFragmentSubcomponent.Builder>
        chooseCouponFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent.Builder>
        couponFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent
                .Builder>
        couponTabFragmentSubcomponentBuilderProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent
                .Builder>
        evaluateFragmentSubcomponentBuilderProvider;

    /**
     * The key is the exact fragment class and the value provides the builder, used as a factory,
     * for that fragment's subcomponent.
     */
    private Provider<
            Map<
                Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private MembersInjector<OrderActivity> orderActivityMembersInjector;

    private Provider<
            OrderFragmentBuildersModule_ContributeOrderDetailFragment
                .OrderDetailFragmentSubcomponent.Builder>
        orderDetailFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeOrderStateFragment
                .OrderStateFragmentSubcomponent.Builder>
        orderStateFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent
                .Builder>
        sendBackFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeServiceChooseFragment
                .ServiceChooseFragmentSubcomponent.Builder>
        serviceChooseFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent
                .Builder>
        serviceFragmentSubcomponentBuilderProvider;

    /**
     * Order matters here: each builder provider must be assigned before the alias that casts it,
     * and every alias before the map is built. The map captures each field's value at that moment,
     * so an alias still unset would be stored as null.
     */
    private void initialize(final OrderActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection seeds its own builder and no
      // seed carries over from one fragment to the next.
      this.orderDetailFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeOrderDetailFragment
                  .OrderDetailFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeOrderDetailFragment
                    .OrderDetailFragmentSubcomponent.Builder
                get() {
              return new OrderDetailFragmentSubcomponentBuilder();
            }
          };
      // This unchecked cast through the raw Provider is needed because Java generics are
      // invariant: a Provider of a Builder is not a Provider of a Factory. It holds only while
      // each Builder type is an AndroidInjector.Factory for its own fragment. A mismatch shows up
      // as a ClassCastException when a fragment is injected, not here.
      this.bindAndroidInjectorFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) orderDetailFragmentSubcomponentBuilderProvider;
      submitOrderFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeSubmitOrderFragment
                  .SubmitOrderFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeSubmitOrderFragment
                    .SubmitOrderFragmentSubcomponent.Builder
                get() {
              return new SubmitOrderFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) submitOrderFragmentSubcomponentBuilderProvider;
      this.cartFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent
                    .Builder
                get() {
              return new CartFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) cartFragmentSubcomponentBuilderProvider;
      this.serviceFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent
                    .Builder
                get() {
              return new ServiceFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) serviceFragmentSubcomponentBuilderProvider;
      this.evaluateFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeCommentFragment
                    .EvaluateFragmentSubcomponent.Builder
                get() {
              // EvaluateFragment is reached through the ContributeCommentFragment module. Its map
              // key below is EvaluateFragment.class, not a comment fragment class.
              return new OFBM_CCF_EvaluateFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) evaluateFragmentSubcomponentBuilderProvider;
      trackFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent
                    .Builder
                get() {
              return new TrackFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) trackFragmentSubcomponentBuilderProvider;
      this.serviceChooseFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeServiceChooseFragment
                  .ServiceChooseFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeServiceChooseFragment
                    .ServiceChooseFragmentSubcomponent.Builder
                get() {
              return new ServiceChooseFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) serviceChooseFragmentSubcomponentBuilderProvider;
      this.sendBackFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeSendBackFragment
                    .SendBackFragmentSubcomponent.Builder
                get() {
              return new SendBackFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) sendBackFragmentSubcomponentBuilderProvider;
      this.orderStateFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeOrderStateFragment
                  .OrderStateFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeOrderStateFragment
                    .OrderStateFragmentSubcomponent.Builder
                get() {
              return new OrderStateFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) orderStateFragmentSubcomponentBuilderProvider;
      this.couponFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent
                  .Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent
                    .Builder
                get() {
              return new CouponFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) couponFragmentSubcomponentBuilderProvider;
      this.couponTabFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeCouponTabFragment
                  .CouponTabFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeCouponTabFragment
                    .CouponTabFragmentSubcomponent.Builder
                get() {
              return new CouponTabFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) couponTabFragmentSubcomponentBuilderProvider;
      this.chooseCouponFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              OrderFragmentBuildersModule_ContributeChooseCouponFragment
                  .ChooseCouponFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentBuildersModule_ContributeChooseCouponFragment
                    .ChooseCouponFragmentSubcomponent.Builder
                get() {
              return new ChooseCouponFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>)
              (Provider) chooseCouponFragmentSubcomponentBuilderProvider;
      // Each fragment class maps to exactly one factory provider, and the count passed to builder
      // equals the twelve entries. Adding a fragment means adding a builder provider, an alias and
      // a put, and raising the count.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(12)
              .put(OrderDetailFragment.class, bindAndroidInjectorFactoryProvider)
              .put(SubmitOrderFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(ServiceFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(EvaluateFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(TrackFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ServiceChooseFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(SendBackFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(OrderStateFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(CouponFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(CouponTabFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ChooseCouponFragment.class, bindAndroidInjectorFactoryProvider12)
              .build();
      // The dispatcher looks up a fragment's factory in this map when injection is requested. A
      // fragment whose runtime class is not a key here is not resolved by this dispatcher.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // OrderActivity receives the fragment dispatcher, so fragments it hosts are injected through
      // the map above rather than through the activity-level map.
      this.orderActivityMembersInjector =
          OrderActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * This only sets the activity's members; it creates no fragments and injects none.
     */
    @Override
    public void inject(OrderActivity activity) {
      orderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * A ChooseCouponFragment gets only the view model factory. The seeded instance is checked in
     * the builder but is not read here.
     */
    private final class ChooseCouponFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeChooseCouponFragment
            .ChooseCouponFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ChooseCouponFragment> chooseCouponFragmentMembersInjector;

      private ChooseCouponFragmentSubcomponentImpl(ChooseCouponFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ChooseCouponFragmentSubcomponentBuilder builder) {
        // This raw cast treats the DefaultViewModelFactory provider as a provider of
        // ViewModelProvider.Factory. It holds only while DefaultViewModelFactory implements that
        // interface.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.chooseCouponFragmentMembersInjector =
            ChooseCouponFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ChooseCouponFragment fragment) {
        chooseCouponFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Seeding is required: build() refuses to run until seedInstance has been given a non-null
     * fragment.
     */
    private final class ChooseCouponFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeChooseCouponFragment
            .ChooseCouponFragmentSubcomponent.Builder {
      private ChooseCouponFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeChooseCouponFragment
              .ChooseCouponFragmentSubcomponent
          build() {
        // This catches a builder that was never seeded. The IllegalStateException names the
        // fragment by its canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChooseCouponFragment.class.getCanonicalName() + " must be set");
        }
        return new ChooseCouponFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseCouponFragment instance) {
        // checkNotNull throws a NullPointerException on null, so this field stays either unset or
        // non-null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * CouponTabFragment has no injected members, so this subcomponent keeps no state and ignores
     * its builder argument.
     */
    private final class CouponTabFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent {
      private CouponTabFragmentSubcomponentImpl(CouponTabFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CouponTabFragment fragment) {
        // The no-op injector leaves the fragment unchanged. It is called anyway so the fragment
        // passes through the same inject path as the others.
        MembersInjectors.<CouponTabFragment>noOp().injectMembers(fragment);
      }
    }

    /**
     * This follows the same seeding rule as the other builders, even though the seed is never used
     * after build().
     */
    private final class CouponTabFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent
            .Builder {
      private CouponTabFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CouponTabFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CouponTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * CouponFragment, like ChooseCouponFragment, receives only the shared view model factory.
     */
    private final class CouponFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<CouponFragment> couponFragmentMembersInjector;

      private CouponFragmentSubcomponentImpl(CouponFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CouponFragmentSubcomponentBuilder builder) {
        // This is the same unchecked raw cast as in the ChooseCouponFragment subcomponent, with
        // the same condition.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.couponFragmentMembersInjector =
            CouponFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(CouponFragment fragment) {
        couponFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * build() throws IllegalStateException until a non-null CouponFragment has been seeded.
     */
    private final class CouponFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent
            .Builder {
      private CouponFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CouponFragment.class.getCanonicalName() + " must be set");
        }
        return new CouponFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CouponFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * OrderStateFragment is wired the same way, with the shared view model factory as its only
     * dependency.
     */
    private final class OrderStateFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeOrderStateFragment.OrderStateFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<OrderStateFragment> orderStateFragmentMembersInjector;

      private OrderStateFragmentSubcomponentImpl(OrderStateFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OrderStateFragmentSubcomponentBuilder builder) {
        // This is the same unchecked raw cast; it holds only while DefaultViewModelFactory
        // implements ViewModelProvider.Factory.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.orderStateFragmentMembersInjector =
            OrderStateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }
    }
  }
}
