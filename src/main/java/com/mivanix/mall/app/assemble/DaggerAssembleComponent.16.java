package com.mivanix.mall.app.assemble;
import android.arch.lifecycle.ViewModelProvider;
import com.mivanix.mall.commodity.di.CommodityActivityModule_ContributeMainActivity;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendReportFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendVerifyFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCollectFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCommodityDetailFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailFlipFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailLiveFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeDetailTraceFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeEvaluateFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeQuoteProductFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeWitnessFragment;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.collect.CollectFragment;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment;
import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment;
import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment_MembersInjector;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the assemble module. Its three providers are shared by every nested
 * subcomponent below, which reads them through DaggerAssembleComponent.this while it is being
 * built. Each fragment subcomponent copies the provider reference in its initialize, so these
 * fields must already hold their providers before any fragment subcomponent is constructed. A
 * later reassignment is not seen by subcomponents that already exist.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<GlobalRepository> globalRepositoryProvider;

  /**
   * Supplies ChatManager. DetailCommodityFragment is the only fragment here that receives it.
   */
  private Provider<ChatManager> provideMessageManagerProvider;

  /**
   * Every fragment subcomponent binds ViewModelProvider.Factory to this one provider, so all of
   * them draw their factory from the same source.
   */
  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  /**
   * Activity-scoped subcomponent that owns the per-fragment subcomponents. They are inner,
   * non-static classes so they can reach the root component's providers.
   */
  private final class CommodityActivitySubcomponentImpl
      implements CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent {

    /**
     * CollectFragment has no members to inject, so this subcomponent holds no providers.
     */
    private final class CollectFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent {
      /**
       * The builder is accepted only to match the construction pattern of the other subcomponents.
       * Its seed is not stored here.
       */
      private CollectFragmentSubcomponentImpl(CollectFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CollectFragment fragment) {
        // The no-op injector leaves the fragment unchanged. The call keeps inject shaped like the
        // other subcomponents' inject methods.
        MembersInjectors.<CollectFragment>noOp().injectMembers(fragment);
      }
    }

    /**
     * Collects the CollectFragment instance that the subcomponent is built for.
     */
    private final class CollectFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent.Builder {
      private CollectFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent build() {
        // build() fails fast if seedInstance was never called. A null seed can only mean the call
        // was skipped, because seedInstance rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(CollectFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectFragment instance) {
        // checkNotNull throws NullPointerException on null, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for com.mivanix.mall.commodity.ui.evalute.EvaluateFragment. The fully qualified
     * name is kept here and in the builder, and the package name is spelled as it stands.
     */
    private final class CFBM_CEF_EvaluateFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent {
      /**
       * This is a reference to the root's provider, not a factory instance. What each injection
       * receives depends on how that provider is scoped.
       */
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<com.mivanix.mall.commodity.ui.evalute.EvaluateFragment> evaluateFragmentMembersInjector;

      private CFBM_CEF_EvaluateFragmentSubcomponentImpl(CFBM_CEF_EvaluateFragmentSubcomponentBuilder builder) {
        // All wiring happens once, at construction. Later inject calls reuse the same members
        // injector.
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CFBM_CEF_EvaluateFragmentSubcomponentBuilder builder) {
        // Must run before the injector is created, because create() captures this provider as its
        // argument.
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.evaluateFragmentMembersInjector = com.mivanix.mall.commodity.ui.evalute.EvaluateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(com.mivanix.mall.commodity.ui.evalute.EvaluateFragment fragment) {
        // Sets the injectable fields on the fragment passed in. It must be called with the same
        // fragment type the builder was seeded with.
        evaluateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for the EvaluateFragment subcomponent. It uses the same seed rules as the other
     * builders: null is rejected on seeding, and build() without a seed throws.
     */
    private final class CFBM_CEF_EvaluateFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent.Builder {
      private com.mivanix.mall.commodity.ui.evalute.EvaluateFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.mivanix.mall.commodity.ui.evalute.EvaluateFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CEF_EvaluateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.mivanix.mall.commodity.ui.evalute.EvaluateFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for DetailCommodityFragment. Unlike the other fragments it receives three
     * providers: the view model factory, the global repository and the chat manager.
     */
    private final class DetailCommodityFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<DetailCommodityFragment> detailCommodityFragmentMembersInjector;

      private DetailCommodityFragmentSubcomponentImpl(DetailCommodityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetailCommodityFragmentSubcomponentBuilder builder) {
        // Assigned first because the next line passes it to create().
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Arguments are positional: view model factory, global repository, then chat manager. Each
        // one is read from the root component at this moment.
        this.detailCommodityFragmentMembersInjector = DetailCommodityFragment_MembersInjector.create(bindViewModelFactoryProvider, DaggerAssembleComponent.this.globalRepositoryProvider, DaggerAssembleComponent.this.provideMessageManagerProvider);
      }

      @Override
      public void inject(DetailCommodityFragment fragment) {
        detailCommodityFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Subcomponent for DetailLiveFragment. It injects only the view model factory.
     */
    private final class DetailLiveFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<DetailLiveFragment> detailLiveFragmentMembersInjector;

      private DetailLiveFragmentSubcomponentImpl(DetailLiveFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetailLiveFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.detailLiveFragmentMembersInjector = DetailLiveFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(DetailLiveFragment fragment) {
        detailLiveFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class DetailLiveFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent.Builder {
      private DetailLiveFragment seedInstance;

      /**
       * Throws IllegalStateException naming DetailLiveFragment if no seed was given. No
       * subcomponent is created in that case.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailLiveFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailLiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailLiveFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for DetailTraceFragment. It injects only the view model factory.
     */
    private final class DetailTraceFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<DetailTraceFragment> detailTraceFragmentMembersInjector;

      private DetailTraceFragmentSubcomponentImpl(DetailTraceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetailTraceFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.detailTraceFragmentMembersInjector = DetailTraceFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(DetailTraceFragment fragment) {
        detailTraceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class DetailTraceFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent.Builder {
      private DetailTraceFragment seedInstance;

      /**
       * Requires a prior seedInstance call. Otherwise it throws before any wiring happens.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailTraceFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailTraceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailTraceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for WitnessFragment. It injects only the view model factory.
     */
    private final class WitnessFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<WitnessFragment> witnessFragmentMembersInjector;

      private WitnessFragmentSubcomponentImpl(WitnessFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WitnessFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.witnessFragmentMembersInjector = WitnessFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(WitnessFragment fragment) {
        witnessFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class WitnessFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent.Builder {
      private WitnessFragment seedInstance;

      /**
       * Each build() call returns a new subcomponent, which in turn creates a new members
       * injector.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WitnessFragment.class.getCanonicalName() + " must be set");
        }
        return new WitnessFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WitnessFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AttendReportFragment. It injects only the view model factory.
     */
    private final class AttendReportFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AttendReportFragment> attendReportFragmentMembersInjector;

      private AttendReportFragmentSubcomponentImpl(AttendReportFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AttendReportFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.attendReportFragmentMembersInjector = AttendReportFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AttendReportFragment fragment) {
        attendReportFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AttendReportFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent.Builder {
      private AttendReportFragment seedInstance;

      /**
       * Fails with IllegalStateException naming AttendReportFragment when unseeded.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AttendReportFragment.class.getCanonicalName() + " must be set");
        }
        return new AttendReportFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttendReportFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AttendVerifyListFragment. It injects only the view model factory.
     */
    private final class AttendVerifyListFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AttendVerifyListFragment> attendVerifyListFragmentMembersInjector;

      private AttendVerifyListFragmentSubcomponentImpl(AttendVerifyListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AttendVerifyListFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.attendVerifyListFragmentMembersInjector = AttendVerifyListFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AttendVerifyListFragment fragment) {
        attendVerifyListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AttendVerifyListFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent.Builder {
      private AttendVerifyListFragment seedInstance;

      /**
       * Seeding must come before build(). Calling seedInstance again replaces the stored fragment.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AttendVerifyListFragment.class.getCanonicalName() + " must be set");
        }
        return new AttendVerifyListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttendVerifyListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for AttendVerifyFragment. It injects only the view model factory.
     */
    private final class AttendVerifyFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AttendVerifyFragment> attendVerifyFragmentMembersInjector;

      private AttendVerifyFragmentSubcomponentImpl(AttendVerifyFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AttendVerifyFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.attendVerifyFragmentMembersInjector = AttendVerifyFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AttendVerifyFragment fragment) {
        attendVerifyFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AttendVerifyFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent.Builder {
      private AttendVerifyFragment seedInstance;

      /**
       * Fails with IllegalStateException naming AttendVerifyFragment when unseeded.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AttendVerifyFragment.class.getCanonicalName() + " must be set");
        }
        return new AttendVerifyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AttendVerifyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for DetailFragment. It injects only the view model factory.
     */
    private final class DetailFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<DetailFragment> detailFragmentMembersInjector;

      private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetailFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.detailFragmentMembersInjector = DetailFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(DetailFragment fragment) {
        detailFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class DetailFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      /**
       * Fails with IllegalStateException naming DetailFragment when unseeded.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for QuoteProductFragment, from the search package. It injects only the view
     * model factory.
     */
    private final class QuoteProductFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<QuoteProductFragment> quoteProductFragmentMembersInjector;

      private QuoteProductFragmentSubcomponentImpl(QuoteProductFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QuoteProductFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.quoteProductFragmentMembersInjector = QuoteProductFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(QuoteProductFragment fragment) {
        quoteProductFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class QuoteProductFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent.Builder {
      private QuoteProductFragment seedInstance;

      /**
       * Fails with IllegalStateException naming QuoteProductFragment when unseeded.
       */
      @Override
      public CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(QuoteProductFragment.class.getCanonicalName() + " must be set");
        }
        return new QuoteProductFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QuoteProductFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DetailFlipFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.Builder {
      private DetailFlipFragment seedInstance;

      /**
       * Rejects null with NullPointerException. A later call replaces any earlier seed.
       */
      @Override
      public void seedInstance(DetailFlipFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
