package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.mivanix.mall.CommonActivity;
import com.mivanix.mall.CommonActivity_MembersInjector;
import com.mivanix.mall.app.di.FacadeModule;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.di.CommodityActivityModule_ContributeMainActivity;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCommodityDetailFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeCommodityFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSearchFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSearchNoteFragment;
import com.mivanix.mall.commodity.di.CommodityFragmentBuildersModule_ContributeSpotFragment;
import com.mivanix.mall.commodity.di.CommodityModule;
import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment;
import com.mivanix.mall.commodity.ui.search.SearchFragment;
import com.mivanix.mall.commodity.ui.search.SpotFragment;
import com.mivanix.mall.commodity.ui.search.SpotFragment_MembersInjector;
import com.mivanix.mall.di.CommonActivityModule_ContributeCommonActivity;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeCommodityFragment;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeMediaChooseFragment;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.di.CommonModule;
import com.mivanix.mall.im.di.ChatModule;
import com.mivanix.mall.order.di.OrderModule;
import com.mivanix.mall.ui.MediaChooseFragment;
import com.mivanix.mall.ui.MediaChooseFragment_MembersInjector;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.CommodityFragment_MembersInjector;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.ui.template.NoteFragment_MembersInjector;
import com.mivanix.mall.user.di.UserModule;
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
 * Top-level injector for the app. It holds the app-wide providers and creates one subcomponent per
 * activity, and each of those creates one subcomponent per fragment. It can only be built through
 * Builder, which requires an Application.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  /**
   * Maps each activity class to the provider of its injector factory. Lookups match the exact
   * class key, so an activity subclass needs its own entry.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<CommodityRepository> commodityRepositoryProvider;

  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  /**
   * Subcomponent for CommodityActivity. Its own inject changes nothing on the activity. The nested
   * classes handle the fragments shown under it.
   */
  private final class CommodityActivitySubcomponentImpl
      implements CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent {
    private CommodityActivitySubcomponentImpl(CommodityActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommodityActivity activity) {
      MembersInjectors.<CommodityActivity>noOp().injectMembers(activity);
    }

    /**
     * Every fragment and activity builder here follows one rule. seedInstance rejects null with a
     * NullPointerException, so build() throws IllegalStateException only when seedInstance was
     * never called.
     */
    private final class DetailCommodityFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent.Builder {
      private DetailCommodityFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeCommodityDetailFragment.DetailCommodityFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailCommodityFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailCommodityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailCommodityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SearchFragment fragment) {
        MembersInjectors.<SearchFragment>noOp().injectMembers(fragment);
      }
    }

    private final class SearchFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Spot fragments are the only fragments here that get a CommodityRepository as well as the
     * view model factory.
     */
    private final class SpotFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<SpotFragment> spotFragmentMembersInjector;

      private SpotFragmentSubcomponentImpl(SpotFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The raw Provider in the middle of the cast is needed because
       * Provider<DefaultViewModelFactory> is not a subtype of Provider<ViewModelProvider.Factory>.
       * The cast is unchecked, so a type mismatch only shows up when a fragment uses the value.
       * The enclosing component's provider is copied once at this point. A later reassignment of
       * that field is not seen, and a null here stays null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SpotFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.spotFragmentMembersInjector =
            SpotFragment_MembersInjector.create(bindViewModelFactoryProvider, commodityRepositoryProvider);
      }

      @Override
      public void inject(SpotFragment fragment) {
        spotFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class SpotFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent.Builder {
      private SpotFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeSpotFragment.SpotFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpotFragment.class.getCanonicalName() + " must be set");
        }
        return new SpotFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SpotFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * NoteFragment under the commodity activity. CFBM_CNF_NoteFragmentSubcomponentImpl covers the
     * same fragment type under CommonActivity and wires it the same way. A change to one usually
     * needs the same change in the other.
     */
    private final class CFBM_CSNF_NoteFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<NoteFragment> noteFragmentMembersInjector;

      private CFBM_CSNF_NoteFragmentSubcomponentImpl(CFBM_CSNF_NoteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CFBM_CSNF_NoteFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.noteFragmentMembersInjector =
            NoteFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteFragment fragment) {
        noteFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CFBM_CSNF_NoteFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent.Builder {
      private NoteFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeSearchNoteFragment.NoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CSNF_NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * CommodityFragment under the commodity activity. It mirrors
     * CFBM_CCF_CommodityFragmentSubcomponentImpl under CommonActivity, so keep both in step.
     */
    private final class CFBM_CCF2_CommodityFragmentSubcomponentImpl
        implements CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<CommodityFragment> commodityFragmentMembersInjector;

      private CFBM_CCF2_CommodityFragmentSubcomponentImpl(CFBM_CCF2_CommodityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CFBM_CCF2_CommodityFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.commodityFragmentMembersInjector =
            CommodityFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(CommodityFragment fragment) {
        commodityFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CFBM_CCF2_CommodityFragmentSubcomponentBuilder
        extends CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder {
      private CommodityFragment seedInstance;

      @Override
      public CommodityFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CommodityFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CCF2_CommodityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommodityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class CommodityActivitySubcomponentBuilder
      extends CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder {
    private CommodityActivity seedInstance;

    @Override
    public CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommodityActivity.class.getCanonicalName() + " must be set");
      }
      return new CommodityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommodityActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CommonActivity. It gives the activity a DispatchingAndroidInjector for
   * Fragment, which then injects the three fragment types registered below.
   */
  private final class CommonActivitySubcomponentImpl
      implements CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent.Builder>
        mediaChooseFragmentSubcomponentBuilderProvider;

    private Provider<CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder>
        commodityFragmentSubcomponentBuilderProvider;

    private Provider<CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder>
        noteFragmentSubcomponentBuilderProvider;

    private MembersInjector<CommonActivity> commonActivityMembersInjector;

    private CommonActivitySubcomponentImpl(CommonActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here. The three builder providers and their cast copies must be assigned
     * before the map is built, because put stores each field's value at that moment. Moving the
     * map up would store nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. One fragment's seed instance therefore never carries
      // over to the next fragment injected.
      this.mediaChooseFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent.Builder>() {
        @Override
        public CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent.Builder get() {
          return new MediaChooseFragmentSubcomponentBuilder();
        }
      };
      // The raw cast widens the builder provider to the AndroidInjector.Factory provider type the
      // map needs. The same is done for the other two builders.
      this.bindAndroidInjectorFactoryProvider =
          (javax.inject.Provider) mediaChooseFragmentSubcomponentBuilderProvider;
      this.commodityFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder>() {
        @Override
        public CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder get() {
          return new CFBM_CCF_CommodityFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 =
          (javax.inject.Provider) commodityFragmentSubcomponentBuilderProvider;
      this.noteFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder>() {
        @Override
        public CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder get() {
          return new CFBM_CNF_NoteFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 =
          (javax.inject.Provider) noteFragmentSubcomponentBuilderProvider;
      // The size 3 matches the three puts. Adding a fragment type means adding its entry here and
      // raising the count. A fragment class with no key gets no injector from this dispatcher.
      // CommodityFragment and NoteFragment keys point to the CommonActivity builders, not the
      // commodity activity ones.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(3)
              .put(MediaChooseFragment.class, bindAndroidInjectorFactoryProvider)
              .put(CommodityFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(NoteFragment.class, bindAndroidInjectorFactoryProvider3)
              .build();
      // The dispatcher reads the map through its provider, so the map must exist before this line
      // runs.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // CommonActivity receives the fragment dispatcher through this injector. Without it, the
      // three fragments above could not be injected from this activity.
      this.commonActivityMembersInjector =
          CommonActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void inject(CommonActivity activity) {
      commonActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects only the view model factory into NoteFragment.
     */
    private final class CFBM_CNF_NoteFragmentSubcomponentImpl
        implements CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<NoteFragment> noteFragmentMembersInjector;

      private CFBM_CNF_NoteFragmentSubcomponentImpl(CFBM_CNF_NoteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CFBM_CNF_NoteFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.noteFragmentMembersInjector =
            NoteFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteFragment fragment) {
        noteFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CFBM_CNF_NoteFragmentSubcomponentBuilder
        extends CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder {
      private NoteFragment seedInstance;

      @Override
      public CommonFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CNF_NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the view model factory into CommodityFragment when it is hosted under
     * CommonActivity.
     */
    private final class CFBM_CCF_CommodityFragmentSubcomponentImpl
        implements CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<CommodityFragment> commodityFragmentMembersInjector;

      private CFBM_CCF_CommodityFragmentSubcomponentImpl(CFBM_CCF_CommodityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CFBM_CCF_CommodityFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.commodityFragmentMembersInjector =
            CommodityFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(CommodityFragment fragment) {
        commodityFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CFBM_CCF_CommodityFragmentSubcomponentBuilder
        extends CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent.Builder {
      private CommodityFragment seedInstance;

      @Override
      public CommonFragmentBuildersModule_ContributeCommodityFragment.CommodityFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CommodityFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CCF_CommodityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommodityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects only the view model factory into MediaChooseFragment.
     */
    private final class MediaChooseFragmentSubcomponentImpl
        implements CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<MediaChooseFragment> mediaChooseFragmentMembersInjector;

      private MediaChooseFragmentSubcomponentImpl(MediaChooseFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MediaChooseFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider =
            (javax.inject.Provider<ViewModelProvider.Factory>) (javax.inject.Provider) defaultViewModelFactoryProvider;
        this.mediaChooseFragmentMembersInjector =
            MediaChooseFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(MediaChooseFragment fragment) {
        mediaChooseFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class MediaChooseFragmentSubcomponentBuilder
        extends CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent.Builder {
      private MediaChooseFragment seedInstance;

      @Override
      public CommonFragmentBuildersModule_ContributeMediaChooseFragment.MediaChooseFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MediaChooseFragment.class.getCanonicalName() + " must be set");
        }
        return new MediaChooseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MediaChooseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class CommonActivitySubcomponentBuilder
      extends CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder {
    private CommonActivity seedInstance;

    @Override
    public CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommonActivity.class.getCanonicalName() + " must be set");
      }
      return new CommonActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommonActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Collects the modules and the Application. Only the Application is required. Any module left
   * unset is replaced by a new default instance in build().
   */
  private static final class Builder implements AssembleComponent.Builder {
    private CommonModule commonModule;

    private ChatModule chatModule;

    private FacadeModule facadeModule;

    private CommodityModule commodityModule;

    private UserModule userModule;

    private OrderModule orderModule;

    private Application application;

    /**
     * Modules are filled in before the Application check. A missing Application still fails after
     * the defaults are created, so nothing is built half-configured.
     */
    @Override
    public AssembleComponent build() {
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (facadeModule == null) {
        this.facadeModule = new FacadeModule();
      }
      if (commodityModule == null) {
        this.commodityModule = new CommodityModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      // Reached only if application() was never called, since application() already rejects null.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssembleComponent(this);
    }

    @Override
    public DaggerAssembleComponent.Builder application(Application application) {
      // Rejects null immediately, so the error points to the caller rather than to build(). It
      // returns this so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
