package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.di.CommodityActivityModule_ContributeMainActivity;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendReportFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendVerifyFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCollectFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCommodityDetailFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCommodityFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailFlipFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailLiveFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailTraceFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeEvaluateFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeQuoteProductFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSearchFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSearchNoteFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSpotFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeWitnessFragment;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddressFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAreaPickerFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeCertificationFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeMessageFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeMessageSettingFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeSaveAddressFragment;
import com.mivanix.mall.user.ui.address.AddressFragment;
import com.mivanix.mall.user.ui.address.AddressFragment_MembersInjector;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment_MembersInjector;
import com.mivanix.mall.user.ui.address.SaveAddressFragment;
import com.mivanix.mall.user.ui.address.SaveAddressFragment_MembersInjector;
import com.mivanix.mall.user.ui.certificate.StatusFragment;
import com.mivanix.mall.user.ui.certificate.StatusFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.NotificationFragment;
import com.mivanix.mall.user.ui.setting.NotificationFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.PushSettingFragment;
import com.mivanix.mall.user.ui.setting.PushSettingFragment_MembersInjector;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every nested subcomponent is a non-static inner class that reads this instance's
 * providers through DaggerAssembleComponent.this, so it can only be built from an existing
 * DaggerAssembleComponent, and all subcomponents of one instance share the same provider objects.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<GlobalRepository> globalRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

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
   * Factories keyed by activity class. DispatchingAndroidInjector picks the factory by the
   * concrete class of the activity it is given, so each injectable Activity needs its own entry,
   * and a class with no entry cannot be injected.
   */
  private Provider<
          Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Built from the map above. This is the entry point that activities are injected through.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Holds the builder and implementation pairs for the six user fragments. Each fragment
   * implementation takes its providers from the outer component, not from anything held at the
   * activity level.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {}

    private final class SaveAddressFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeSaveAddressFragment
            .SaveAddressFragmentSubcomponent.Builder {
      private SaveAddressFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeSaveAddressFragment
              .SaveAddressFragmentSubcomponent
          build() {
        // build() must follow seedInstance(). A missing seed fails here with an
        // IllegalStateException naming the fragment class, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(SaveAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new SaveAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SaveAddressFragment instance) {
        // checkNotNull rejects null at the call. A null seed therefore fails here rather than in
        // build(), and once set the field never holds null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * A new instance is made on every build(), so its injector is set up per fragment. The
     * providers it wraps are the shared outer ones.
     */
    private final class SaveAddressFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeSaveAddressFragment
            .SaveAddressFragmentSubcomponent {
      /**
       * Typed as ViewModelProvider.Factory so the members injector receives the interface type
       * rather than DefaultViewModelFactory.
       */
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<SaveAddressFragment> saveAddressFragmentMembersInjector;

      private SaveAddressFragmentSubcomponentImpl(SaveAddressFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SaveAddressFragmentSubcomponentBuilder builder) {
        // The raw Provider cast is needed because Provider<DefaultViewModelFactory> is not
        // assignable to Provider<ViewModelProvider.Factory> under Java generics. The cast is
        // unchecked, so it holds only while DefaultViewModelFactory is a
        // ViewModelProvider.Factory. A mismatch would not fail here but later, where the provided
        // value is used as that type.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Argument order must match SaveAddressFragment_MembersInjector.create: view-model factory
        // first, then the global repository. The outer provider references are read once, when
        // initialize runs. The outer fields must already be set before this subcomponent is built,
        // and later reassignment of them is not seen.
        this.saveAddressFragmentMembersInjector =
            SaveAddressFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.globalRepositoryProvider);
      }

      /**
       * Only fills the injected members of a fragment that already exists. It does not construct
       * the fragment, and calling it again sets the members again.
       */
      @Override
      public void inject(SaveAddressFragment fragment) {
        saveAddressFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AreaPickerFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeAreaPickerFragment
            .AreaPickerFragmentSubcomponent.Builder {
      private AreaPickerFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeAreaPickerFragment
              .AreaPickerFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AreaPickerFragment.class.getCanonicalName() + " must be set");
        }
        return new AreaPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AreaPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AreaPickerFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeAreaPickerFragment
            .AreaPickerFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AreaPickerFragment> areaPickerFragmentMembersInjector;

      private AreaPickerFragmentSubcomponentImpl(AreaPickerFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AreaPickerFragmentSubcomponentBuilder builder) {
        // Same unchecked cast as in the save-address subcomponent, with the same requirement on
        // DefaultViewModelFactory.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Needs only the view-model factory. No repository is passed to this fragment.
        this.areaPickerFragmentMembersInjector =
            AreaPickerFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AreaPickerFragment fragment) {
        areaPickerFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AddressFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeAddressFragment
            .AddressFragmentSubcomponent.Builder {
      private AddressFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeAddressFragment
              .AddressFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeAddressFragment
            .AddressFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AddressFragment> addressFragmentMembersInjector;

      private AddressFragmentSubcomponentImpl(AddressFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddressFragmentSubcomponentBuilder builder) {
        // Same unchecked cast as above.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.addressFragmentMembersInjector =
            AddressFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AddressFragment fragment) {
        addressFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class StatusFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeCertificationFragment
            .StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeCertificationFragment
              .StatusFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StatusFragment.class.getCanonicalName() + " must be set");
        }
        return new StatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class StatusFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeCertificationFragment
            .StatusFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<StatusFragment> statusFragmentMembersInjector;

      private StatusFragmentSubcomponentImpl(StatusFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StatusFragmentSubcomponentBuilder builder) {
        // Same unchecked cast as above.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Of the user fragments here, only StatusFragment receives the account repository. The
        // order is the view-model factory, then the account repository, as
        // StatusFragment_MembersInjector.create expects.
        this.statusFragmentMembersInjector =
            StatusFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.accountRepositoryProvider);
      }

      @Override
      public void inject(StatusFragment fragment) {
        statusFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class NotificationFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeMessageFragment
            .NotificationFragmentSubcomponent.Builder {
      private NotificationFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeMessageFragment
              .NotificationFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeMessageFragment
            .NotificationFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

      private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NotificationFragmentSubcomponentBuilder builder) {
        // Same unchecked cast as above.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.notificationFragmentMembersInjector =
            NotificationFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NotificationFragment fragment) {
        notificationFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PushSettingFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeMessageSettingFragment
            .PushSettingFragmentSubcomponent.Builder {
      private PushSettingFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeMessageSettingFragment
              .PushSettingFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PushSettingFragment.class.getCanonicalName() + " must be set");
        }
        return new PushSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PushSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PushSettingFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeMessageSettingFragment
            .PushSettingFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<PushSettingFragment> pushSettingFragmentMembersInjector;

      private PushSettingFragmentSubcomponentImpl(PushSettingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PushSettingFragmentSubcomponentBuilder builder) {
        // Same unchecked cast as above.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.pushSettingFragmentMembersInjector =
            PushSettingFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(PushSettingFragment fragment) {
        pushSettingFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Builder for the user activity subcomponent. It follows the same contract as the fragment
   * builders: seed with a non-null UserActivity, then build, or build() throws.
   */
  private final class UserActivitySubcomponentBuilder
      extends UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public UserActivityModule_ContributeMainActivity.UserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Covers the commodity screen and its sixteen fragments. Each has one factory provider and one
   * builder provider. The map is keyed by android.support.v4.app.Fragment, so only support-library
   * fragments can be dispatched through it.
   */
  private final class CommodityActivitySubcomponentImpl
      implements CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent {
    private MembersInjector<CommodityActivity> commodityActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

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

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    /**
     * Keyed by fragment class in the same way as the activity map. A fragment class without an
     * entry cannot be injected through dispatchingAndroidInjectorProvider.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeCommodityFragment
                .CommodityFragmentSubcomponent.Builder>
        commodityFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>
        detailFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeDetailTraceFragment
                .DetailTraceFragmentSubcomponent.Builder>
        detailTraceFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent.Builder>
        spotFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeCommodityDetailFragment
                .DetailCommodityFragmentSubcomponent.Builder>
        detailCommodityFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeAttendReportFragment
                .AttendReportFragmentSubcomponent.Builder>
        attendReportFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeAttendVerifyFragment
                .AttendVerifyFragmentSubcomponent.Builder>
        attendVerifyFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment
                .AttendVerifyListFragmentSubcomponent.Builder>
        attendVerifyListFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeWitnessFragment
                .WitnessFragmentSubcomponent.Builder>
        witnessFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeSearchNoteFragment
                .NoteFragmentSubcomponent.Builder>
        noteFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeDetailFlipFragment
                .DetailFlipFragmentSubcomponent.Builder>
        detailFlipFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeQuoteProductFragment
                .QuoteProductFragmentSubcomponent.Builder>
        quoteProductFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeCollectFragment
                .CollectFragmentSubcomponent.Builder>
        collectFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeEvaluateFragment
                .EvaluateFragmentSubcomponent.Builder>
        evaluateFragmentSubcomponentBuilderProvider;

    private Provider<
            CommodityFragmentBuildersModule_ContributeDetailLiveFragment
                .DetailLiveFragmentSubcomponent.Builder>
        detailLiveFragmentSubcomponentBuilderProvider;

    /**
     * Every provider field above is null until initialize returns. No member may be used from the
     * constructor before that call.
     */
    private CommodityActivitySubcomponentImpl(CommodityActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

  }
}
