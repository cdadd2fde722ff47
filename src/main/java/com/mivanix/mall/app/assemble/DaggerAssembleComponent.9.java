package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.di.OrderActivityModule_ContributeOrderActivity;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCartFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeCommentFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeOrderDetailFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeOrderStateFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeRejectFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeSendBackFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeServiceChooseFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeSubmitOrderFragment;
import com.mivanix.mall.order.di.OrderFragmentBuildersModule_ContributeTrackFragment;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.ui.cart.CartFragment;
import com.mivanix.mall.order.ui.cart.CartFragment_MembersInjector;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment_MembersInjector;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment_MembersInjector;
import com.mivanix.mall.order.ui.logistics.TrackFragment;
import com.mivanix.mall.order.ui.logistics.TrackFragment_MembersInjector;
import com.mivanix.mall.order.ui.service.SendBackFragment;
import com.mivanix.mall.order.ui.service.SendBackFragment_MembersInjector;
import com.mivanix.mall.order.ui.service.ServiceChooseFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment_MembersInjector;
import com.mivanix.mall.order.ui.state.OrderStateFragment;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment_MembersInjector;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddressFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAreaPickerFragment;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers shared by every activity and fragment subcomponent below. The nested classes
 * read these fields through DaggerAssembleComponent.this when they are constructed, so every field
 * they use must be set before the first subcomponent is built. Otherwise the member injectors
 * capture null providers.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  /**
   * Read by the cart fragment's member injector.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  /**
   * The single view model factory provider that every order fragment subcomponent aliases as its
   * ViewModelProvider.Factory.
   */
  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  /**
   * Read by the submit-order fragment's member injector.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Read by the send-back fragment's member injector.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Subcomponent for the user activity. It keeps builder providers for the add-evaluate,
   * area-picker and address fragments, plus a separate injector-factory provider field for each
   * fragment binding it exposes.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {

    private Provider<
            UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent
                .Builder>
        addEvaluateFragmentSubcomponentBuilderProvider;

    private Provider<
            UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent
                .Builder>
        areaPickerFragmentSubcomponentBuilderProvider;

    private Provider<
            UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent
                .Builder>
        addressFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider27;
  }

  /**
   * One instance exists per seeded OrderActivity. It nests a builder and an implementation for
   * each order fragment, each created fresh when that fragment is injected.
   */
  private final class OrderActivitySubcomponentImpl
      implements OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent {

    /**
     * Every fragment builder below follows the same contract: call seedInstance with a non-null
     * fragment, then build().
     */
    private final class OFBM_CCF_EvaluateFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent
            .Builder {
      private EvaluateFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent
          build() {
        // build() refuses to run until seedInstance() has been called. The IllegalStateException
        // message names the fragment class, so a missed seed shows up at the first inject rather
        // than as a null later on.
        if (seedInstance == null) {
          throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
        }
        // The impl constructors shown here take the builder but never read seedInstance. The seed
        // only gates whether build() may proceed.
        return new OFBM_CCF_EvaluateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EvaluateFragment instance) {
        // checkNotNull rejects a null fragment immediately, so seedInstance stays null only when
        // this method was never called. A second call replaces the first instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderStateFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeOrderStateFragment
            .OrderStateFragmentSubcomponent.Builder {
      private OrderStateFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeOrderStateFragment.OrderStateFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderStateFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderStateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderStateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderDetailFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeOrderDetailFragment
            .OrderDetailFragmentSubcomponent.Builder {
      private OrderDetailFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ServiceFragment is bound through the ContributeRejectFragment module; the builder and impl
     * types carry that module's name.
     */
    private final class ServiceFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent
            .Builder {
      private ServiceFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeRejectFragment.ServiceFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ServiceFragment.class.getCanonicalName() + " must be set");
        }
        return new ServiceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServiceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SendBackFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent
            .Builder {
      private SendBackFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SendBackFragment.class.getCanonicalName() + " must be set");
        }
        return new SendBackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendBackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TrackFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent
            .Builder {
      private TrackFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrackFragment.class.getCanonicalName() + " must be set");
        }
        return new TrackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrackFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ServiceChooseFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeServiceChooseFragment
            .ServiceChooseFragmentSubcomponent.Builder {
      private ServiceChooseFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeServiceChooseFragment
          .ServiceChooseFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ServiceChooseFragment.class.getCanonicalName() + " must be set");
        }
        return new ServiceChooseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServiceChooseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SubmitOrderFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeSubmitOrderFragment
            .SubmitOrderFragmentSubcomponent.Builder {
      private SubmitOrderFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeSubmitOrderFragment
          .SubmitOrderFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SubmitOrderFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmitOrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubmitOrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SendBackFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeSendBackFragment
            .SendBackFragmentSubcomponent {

      /**
       * Requests for ViewModelProvider.Factory resolve to the parent's DefaultViewModelFactory
       * provider. All order fragments share that same provider object, so they all get the same
       * factory behaviour.
       */
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<SendBackFragment> sendBackFragmentMembersInjector;

      private SendBackFragmentSubcomponentImpl(SendBackFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The alias must be assigned before create() reads it. Swapping these two statements would
       * hand a null provider to the injector.
       */
      private void initialize(final SendBackFragmentSubcomponentBuilder builder) {
        // Reads the parent's field once, at construction. A subcomponent built earlier keeps
        // whichever provider it saw, even if the parent field is assigned again later.
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Arguments follow the injector's parameter order: the view model factory first, then the
        // order repository. Both are typed providers, so any reordering has to keep the types
        // aligned.
        this.sendBackFragmentMembersInjector =
            SendBackFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.orderRepositoryProvider);
      }

      @Override
      public void inject(SendBackFragment fragment) {
        sendBackFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ServiceChooseFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeServiceChooseFragment
            .ServiceChooseFragmentSubcomponent {

      /**
       * The builder is accepted only to match the other subcomponents; nothing is taken from it.
       */
      private ServiceChooseFragmentSubcomponentImpl(
          ServiceChooseFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ServiceChooseFragment fragment) {
        // ServiceChooseFragment has no injected members, so injection does nothing. The fragment
        // still needs a subcomponent so that an inject call for it resolves instead of failing to
        // find a factory.
        MembersInjectors.<ServiceChooseFragment>noOp().injectMembers(fragment);
      }
    }

    /**
     * Only the view model factory is injected into TrackFragment.
     */
    private final class TrackFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<TrackFragment> trackFragmentMembersInjector;

      private TrackFragmentSubcomponentImpl(TrackFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final TrackFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.trackFragmentMembersInjector =
            TrackFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(TrackFragment fragment) {
        trackFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class OrderStateFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeOrderStateFragment
            .OrderStateFragmentSubcomponent {

      private MembersInjector<OrderStateFragment> orderStateFragmentMembersInjector;

      @Override
      public void inject(OrderStateFragment fragment) {
        orderStateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * EvaluateFragment is bound through the ContributeCommentFragment module, so the types keep
     * that module's name rather than the fragment's.
     */
    private final class OFBM_CCF_EvaluateFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeCommentFragment.EvaluateFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<EvaluateFragment> evaluateFragmentMembersInjector;

      private OFBM_CCF_EvaluateFragmentSubcomponentImpl(
          OFBM_CCF_EvaluateFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OFBM_CCF_EvaluateFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.evaluateFragmentMembersInjector =
            EvaluateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(EvaluateFragment fragment) {
        evaluateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Only the view model factory is injected here.
     */
    private final class ServiceFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeRejectFragment
            .ServiceFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

      private ServiceFragmentSubcomponentImpl(ServiceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ServiceFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.serviceFragmentMembersInjector =
            ServiceFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ServiceFragment fragment) {
        serviceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Besides the view model factory, the cart fragment receives the account repository from the
     * parent component.
     */
    private final class CartFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<CartFragment> cartFragmentMembersInjector;

      private CartFragmentSubcomponentImpl(CartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CartFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Argument order matches CartFragment_MembersInjector.create: the view model factory, then
        // the account repository.
        this.cartFragmentMembersInjector =
            CartFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.accountRepositoryProvider);
      }

      @Override
      public void inject(CartFragment fragment) {
        cartFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Besides the view model factory, this fragment receives the parent's SharedPreferences
     * provider.
     */
    private final class SubmitOrderFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeSubmitOrderFragment
            .SubmitOrderFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<SubmitOrderFragment> submitOrderFragmentMembersInjector;

      private SubmitOrderFragmentSubcomponentImpl(SubmitOrderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SubmitOrderFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Argument order matches SubmitOrderFragment_MembersInjector.create: the view model
        // factory, then the SharedPreferences provider.
        this.submitOrderFragmentMembersInjector =
            SubmitOrderFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.provideSharedPreferencesProvider);
      }

      @Override
      public void inject(SubmitOrderFragment fragment) {
        submitOrderFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Only the view model factory is injected into OrderDetailFragment.
     */
    private final class OrderDetailFragmentSubcomponentImpl
        implements OrderFragmentBuildersModule_ContributeOrderDetailFragment
            .OrderDetailFragmentSubcomponent {

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<OrderDetailFragment> orderDetailFragmentMembersInjector;

      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OrderDetailFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.orderDetailFragmentMembersInjector =
            OrderDetailFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(OrderDetailFragment fragment) {
        orderDetailFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Creates the subcomponent for one OrderActivity. The rule is the same as for the fragment
   * builders: seed a non-null activity before build(), or build() throws IllegalStateException.
   */
  private final class OrderActivitySubcomponentBuilder
      extends OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.Builder {
    private OrderActivity seedInstance;

    @Override
    public OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent build() {
      // This guard is what lets OrderActivitySubcomponentImpl assume an activity was supplied.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
