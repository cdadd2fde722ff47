package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.CommodityActivity_MembersInjector;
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
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;
import com.mivanix.mall.commodity.ui.collect.CollectFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.search.SpotFragment;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.NoteFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for this module. It holds the providers that resolve an injector factory from an
 * Activity class, and creates one activity subcomponent per injected activity.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Class-to-provider map handed to the dispatching injector. A lookup goes by the exact runtime
   * class, so a subclass that is not listed as its own key gets no injector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Injector scope for one CommodityActivity. The fragment injectors are nested here so that each
   * fragment resolves its factory through the activity that hosts it.
   */
  private final class CommodityActivitySubcomponentImpl
      implements CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent {
    private Provider<CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder> commodityFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent.Builder> detailCommodityFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent.Builder> collectFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent.Builder> attendVerifyFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent.Builder> attendVerifyListFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent.Builder> attendReportFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent.Builder> detailLiveFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;

    private Provider<CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.Builder> detailFlipFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private MembersInjector<CommodityActivity> commodityActivityMembersInjector;

    // Registers a subcomponent builder provider for each fragment type and builds the fragment injector map.
    @SuppressWarnings("unchecked")
    private void initialize(final CommodityActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder rather than a shared one. A builder holds the seeded
      // fragment, so reusing it would let one injection see another's instance.
      this.commodityFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder get() {
          return new CFBM_CCF2_CommodityFragmentSubcomponentBuilder();
        }
      };
      // The raw cast lets a Builder provider stand in as an AndroidInjector.Factory provider. This
      // depends on every Builder here being such a factory, and the unchecked warning is
      // suppressed on initialize for this reason.
      this.bindAndroidInjectorFactoryProvider = (Provider) commodityFragmentSubcomponentBuilderProvider;
      this.noteFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent.Builder get() {
          return new CFBM_CSNF_NoteFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider) noteFragmentSubcomponentBuilderProvider;
      this.spotFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent.Builder get() {
          return new SpotFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 = (Provider) spotFragmentSubcomponentBuilderProvider;
      this.searchFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 = (Provider) searchFragmentSubcomponentBuilderProvider;
      this.detailCommodityFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent.Builder get() {
          return new DetailCommodityFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) detailCommodityFragmentSubcomponentBuilderProvider;
      this.evaluateFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeEvaluateFragment.EvaluateFragmentSubcomponent.Builder get() {
          return new CFBM_CEF_EvaluateFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) evaluateFragmentSubcomponentBuilderProvider;
      this.collectFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeCollectFragment.CollectFragmentSubcomponent.Builder get() {
          return new CollectFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider7 = (Provider) collectFragmentSubcomponentBuilderProvider;
      this.quoteProductFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeQuoteProductFragment.QuoteProductFragmentSubcomponent.Builder get() {
          return new QuoteProductFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) quoteProductFragmentSubcomponentBuilderProvider;
      this.attendVerifyFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeAttendVerifyFragment.AttendVerifyFragmentSubcomponent.Builder get() {
          return new AttendVerifyFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) attendVerifyFragmentSubcomponentBuilderProvider;
      this.attendVerifyListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeAttendVerifyListFragment.AttendVerifyListFragmentSubcomponent.Builder get() {
          return new AttendVerifyListFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) attendVerifyListFragmentSubcomponentBuilderProvider;
      this.attendReportFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeAttendReportFragment.AttendReportFragmentSubcomponent.Builder get() {
          return new AttendReportFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) attendReportFragmentSubcomponentBuilderProvider;
      this.witnessFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeWitnessFragment.WitnessFragmentSubcomponent.Builder get() {
          return new WitnessFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) witnessFragmentSubcomponentBuilderProvider;
      this.detailTraceFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeDetailTraceFragment.DetailTraceFragmentSubcomponent.Builder get() {
          return new DetailTraceFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) detailTraceFragmentSubcomponentBuilderProvider;
      this.detailLiveFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeDetailLiveFragment.DetailLiveFragmentSubcomponent.Builder get() {
          return new DetailLiveFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) detailLiveFragmentSubcomponentBuilderProvider;
      this.detailFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeDetailFragment.DetailFragmentSubcomponent.Builder get() {
          return new DetailFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) detailFragmentSubcomponentBuilderProvider;
      this.detailFlipFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.Builder>() {
        @Override
        public CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.Builder get() {
          return new DetailFlipFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) detailFlipFragmentSubcomponentBuilderProvider;
      // The size hint of 16 matches the sixteen put calls below. Each class key must appear once,
      // and each value is the provider reference held when build() runs. Every
      // bindAndroidInjectorFactoryProvider field must therefore be assigned above this point, or
      // the map keeps whatever value the field had before.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(16)
          .put(CommodityFragment.class, bindAndroidInjectorFactoryProvider)
          .put(NoteFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(SpotFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(com.mivanix.mall.commodity.ui.search.SearchFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(com.mivanix.mall.commodity.ui.evalute.EvaluateFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(CollectFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(com.mivanix.mall.commodity.ui.search.QuoteProductFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(AttendVerifyListFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(AttendReportFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(com.mivanix.mall.commodity.ui.attend.WitnessFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(com.mivanix.mall.commodity.ui.detail.DetailTraceFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(com.mivanix.mall.commodity.ui.detail.DetailLiveFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(com.mivanix.mall.commodity.ui.detail.DetailFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(com.mivanix.mall.commodity.ui.detail.DetailFlipFragment.class, bindAndroidInjectorFactoryProvider16)
          .build();
      // The dispatching injector is built from the finished map, so this step has to come after
      // the map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The members injector wraps the dispatching injector created just above. Reordering these
      // last three assignments would pass an unassigned field.
      this.commodityActivityMembersInjector =
          CommodityActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(CommodityActivity activity) {
      // Fills the activity's injected members, including the fragment dispatching injector, from
      // the providers set up in initialize. This only works after the constructor has run
      // initialize.
      commodityActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the DetailFlipFragment to be injected before the subcomponent is created. A new
     * instance comes from detailFlipFragmentSubcomponentBuilderProvider on every request.
     */
    private final class DetailFlipFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent.Builder {
      private DetailFlipFragment seedInstance;

      @Override
      public void seedInstance(DetailFlipFragment instance) {
        // A null argument throws NullPointerException here, so the field never holds null once
        // seedInstance has been called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent build() {
        // This guards the case where build() runs without seedInstance ever being called. Failing
        // early with the fragment's class name is clearer than failing later inside injection.
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFlipFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFlipFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a single DetailFlipFragment. It draws on providers owned by the outer
     * DaggerAssembleComponent, not on anything owned by the activity subcomponent.
     */
    private final class DetailFlipFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeDetailFlipFragment.DetailFlipFragmentSubcomponent {
      private MembersInjector<DetailFlipFragment> detailFlipFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      /**
       * The builder is only passed through to initialize, which reads nothing from it. The seeded
       * fragment arrives later as the argument to inject.
       */
      private DetailFlipFragmentSubcomponentImpl(DetailFlipFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DetailFlipFragmentSubcomponentBuilder builder) {
        // This reuses the outer component's provider object instead of wrapping it. The fragment
        // therefore receives whatever scoping that provider applies, the same as other users of
        // the component.
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // The arguments are positional and must follow the parameter order of
        // DetailFlipFragment_MembersInjector.create: view-model factory, then global repository,
        // then message manager. Swapping two providers of compatible types would compile but
        // inject the wrong values.
        this.detailFlipFragmentMembersInjector = DetailFlipFragment_MembersInjector.create(bindViewModelFactoryProvider,
            DaggerAssembleComponent.this.globalRepositoryProvider,
            DaggerAssembleComponent.this.provideMessageManagerProvider);
      }

      @Override
      public void inject(DetailFlipFragment fragment) {
        // Assigns the fragment's injected members from the three providers bound in initialize, on
        // every call.
        detailFlipFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }
}
