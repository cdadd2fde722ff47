package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.app.SplashActivity_MembersInjector;
import com.mivanix.mall.app.di.AppActivityModule_ContributeAssembleActivity;
import com.mivanix.mall.app.di.AppActivityModule_ContributeSplashActivity;
import com.mivanix.mall.app.di.SplashFragmentBuildersModule_ContributeAdvertisingFragment;
import com.mivanix.mall.app.ui.AdvertisingFragment;
import com.mivanix.mall.app.ui.AdvertisingFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.ui.home.HomeViewModel;
import com.mivanix.mall.commodity.ui.search.SearchViewModel;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatModule_ProvideChatServiceFactory;
import com.mivanix.mall.im.di.ChatModule_ProvideDetailServiceFactory;
import com.mivanix.mall.im.di.ChatModule_ProvideLiveServiceFactory;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.repository.ChatRepository_Factory;
import com.mivanix.mall.im.repository.LiveRepository;
import com.mivanix.mall.im.repository.LiveRepository_Factory;
import com.mivanix.mall.im.ui.contacts.ContactViewModel;
import com.mivanix.mall.im.ui.contacts.ContactViewModel_Factory;
import com.mivanix.mall.im.ui.conversation.ChatViewModel;
import com.mivanix.mall.im.ui.conversation.ChatViewModel_Factory;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel_Factory;
import com.mivanix.mall.im.ui.living.StreamViewModel;
import com.mivanix.mall.im.ui.living.StreamViewModel_Factory;
import com.mivanix.mall.im.ui.tribe.TribeViewModel;
import com.mivanix.mall.im.ui.tribe.TribeViewModel_Factory;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.ui.cart.CartViewModel;
import com.mivanix.mall.order.ui.coupon.CouponViewModel;
import com.mivanix.mall.order.ui.coupon.CouponViewModel_Factory;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel_Factory;
import com.mivanix.mall.order.ui.logistics.TrackViewModel;
import com.mivanix.mall.order.ui.logistics.TrackViewModel_Factory;
import com.mivanix.mall.order.ui.service.ServiceViewModel;
import com.mivanix.mall.order.ui.service.ServiceViewModel_Factory;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel_Factory;
import com.mivanix.mall.order.ui.state.OrderStateViewModel;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.MediaViewModel;
import com.mivanix.mall.ui.template.StrategyViewModel;
import com.mivanix.mall.user.ui.address.AddressViewModel;
import com.mivanix.mall.user.ui.address.AreaViewModel;
import com.mivanix.mall.user.ui.certificate.FaceViewModel;
import com.mivanix.mall.user.ui.link.LinkViewModel;
import com.mivanix.mall.user.ui.login.LoginViewModel;
import com.mivanix.mall.user.ui.note.NoteViewModel;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel;
import com.mivanix.mall.user.ui.personal.UserViewModel;
import com.mivanix.mall.user.ui.setting.NotificationViewModel;
import com.mivanix.mall.user.ui.setting.SettingViewModel;
import com.mivanix.mall.user.ui.verify.VerifyViewModel;
import com.mivanix.mall.user.ui.wallet.WalletViewModel;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph for the app. Shared services and repositories are wrapped in DoubleCheck, so each
 * is built once per component. View models are not, so each lookup builds a new one.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AccountRepository> accountRepositoryProvider;

  private MembersInjector<AppApplication> appApplicationMembersInjector;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ViewModel> bindAddressViewModelProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<ViewModel> bindAreaViewModelProvider;

  private Provider<ViewModel> bindAttendViewModelProvider;

  private Provider<ViewModel> bindCartViewModelProvider;

  private Provider<ViewModel> bindChatDetailViewModelProvider;

  private Provider<ViewModel> bindChatViewModelProvider;

  private Provider<ViewModel> bindCommentViewModelProvider;

  private Provider<ViewModel> bindCommodityDetailViewModelProvider;

  private Provider<ViewModel> bindContactViewModelProvider;

  private Provider<ViewModel> bindCouponViewModelProvider;

  private Provider<ViewModel> bindDetailViewModelProvider;

  private Provider<ViewModel> bindEditorViewModelProvider;

  private Provider<ViewModel> bindFaceViewModelProvider;

  private Provider<ViewModel> bindHomeViewModelProvider;

  private Provider<ViewModel> bindLinkViewModelProvider;

  private Provider<ViewModel> bindLoginViewModelProvider;

  private Provider<ViewModel> bindMediaViewModelProvider;

  private Provider<ViewModel> bindMessageViewModelProvider;

  private Provider<ViewModel> bindOrderDetailViewModelProvider;

  private Provider<ViewModel> bindOrderOperateViewModelProvider;

  private Provider<ViewModel> bindOrderStateViewModelProvider;

  private Provider<ViewModel> bindPostViewModelProvider;

  private Provider<ViewModel> bindRejectViewModelProvider;

  private Provider<ViewModel> bindSearchViewModelProvider;

  /**
   * Provider for com.mivanix.mall.im.ui.search.SearchViewModel. The imported SearchViewModel
   * (commodity) uses bindSearchViewModelProvider, so the suffix keeps the two apart.
   */
  private Provider<ViewModel> bindSearchViewModelProvider2;

  private Provider<ViewModel> bindSettingViewModelProvider;

  private Provider<ViewModel> bindStrategyViewModelProvider;

  private Provider<ViewModel> bindStreamViewModelProvider;

  private Provider<ViewModel> bindSubmitOrderViewModelProvider;

  private Provider<ViewModel> bindTrackViewModelProvider;

  private Provider<ViewModel> bindTribeViewModelProvider;

  private Provider<ViewModel> bindUserViewModelProvider;

  private Provider<ViewModel> bindVerifyViewModelProvider;

  private Provider<ViewModel> bindWalletViewModelProvider;

  private Provider<ChatDetailViewModel> chatDetailViewModelProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<ContactViewModel> contactViewModelProvider;

  private Provider<CouponViewModel> couponViewModelProvider;

  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  private Provider<EvaluateViewModel> evaluateViewModelProvider;

  private Provider<GlobalRepository> globalRepositoryProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
  mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Class-keyed map that DefaultViewModelFactory uses to pick a view model provider. It is filled
   * at the end of initialize2.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<OrderOperateViewModel> orderOperateViewModelProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<DetailService> provideDetailServiceProvider;

  private Provider<LiveService> provideLiveServiceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ChatDB> provideReserveDbProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Fully qualified because the commodity SearchViewModel is imported under the same simple name.
   */
  private Provider<com.mivanix.mall.im.ui.search.SearchViewModel> searchViewModelProvider2;

  private Provider<ServiceViewModel> serviceViewModelProvider;

  private Provider<StreamViewModel> streamViewModelProvider;

  private Provider<TrackViewModel> trackViewModelProvider;

  private Provider<TribeViewModel> tribeViewModelProvider;

  /**
   * Reads providers assigned before this method, such as orderRepositoryProvider,
   * globalRepositoryProvider, appExecutorsProvider, provideRetrofitProvider,
   * provideReserveDbProvider and the earlier bind*ViewModelProvider fields. Each factory and map
   * keeps the reference it receives here, so those fields must be set before this call and not
   * replaced later.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Not wrapped in DoubleCheck, so every get() returns a new ServiceViewModel. Keeping one per
    // screen is left to ViewModelProvider.
    this.serviceViewModelProvider =
        ServiceViewModel_Factory.create(
            MembersInjectors.<ServiceViewModel>noOp(),
            orderRepositoryProvider,
            globalRepositoryProvider);

    // Raw cast so a Provider of the concrete type can sit in the Map<Class, Provider<ViewModel>>.
    // The map only calls get(), so it only ever receives ViewModel instances.
    this.bindRejectViewModelProvider = (Provider) serviceViewModelProvider;

    this.evaluateViewModelProvider =
        EvaluateViewModel_Factory.create(
            MembersInjectors.<EvaluateViewModel>noOp(),
            orderRepositoryProvider,
            globalRepositoryProvider);

    this.bindCommentViewModelProvider = (Provider) evaluateViewModelProvider;

    this.trackViewModelProvider =
        TrackViewModel_Factory.create(
            MembersInjectors.<TrackViewModel>noOp(), orderRepositoryProvider);

    this.bindTrackViewModelProvider = (Provider) trackViewModelProvider;

    this.orderOperateViewModelProvider =
        OrderOperateViewModel_Factory.create(
            MembersInjectors.<OrderOperateViewModel>noOp(), orderRepositoryProvider);

    this.bindOrderOperateViewModelProvider = (Provider) orderOperateViewModelProvider;

    this.couponViewModelProvider =
        CouponViewModel_Factory.create(
            MembersInjectors.<CouponViewModel>noOp(), orderRepositoryProvider);

    this.bindCouponViewModelProvider = (Provider) couponViewModelProvider;

    // Must be assigned before chatRepositoryProvider, which takes this field's current value as an
    // argument.
    this.provideChatServiceProvider =
        DoubleCheck.provider(
            ChatModule_ProvideChatServiceFactory.create(
                builder.chatModule, provideRetrofitProvider));

    // One ChatRepository per component. Every chat-related view model below shares it, along with
    // its executors, database and account state.
    this.chatRepositoryProvider =
        DoubleCheck.provider(
            ChatRepository_Factory.create(
                appExecutorsProvider,
                provideChatServiceProvider,
                provideReserveDbProvider,
                accountRepositoryProvider));

    this.chatViewModelProvider =
        ChatViewModel_Factory.create(
            MembersInjectors.<ChatViewModel>noOp(), chatRepositoryProvider);

    this.bindChatViewModelProvider = (Provider) chatViewModelProvider;

    this.contactViewModelProvider =
        ContactViewModel_Factory.create(
            MembersInjectors.<ContactViewModel>noOp(),
            chatRepositoryProvider,
            appExecutorsProvider);

    this.bindContactViewModelProvider = (Provider) contactViewModelProvider;

    this.searchViewModelProvider2 =
        com.mivanix.mall.im.ui.search.SearchViewModel_Factory.create(
            MembersInjectors.<com.mivanix.mall.im.ui.search.SearchViewModel>noOp(),
            chatRepositoryProvider);

    this.bindSearchViewModelProvider2 = (Provider) searchViewModelProvider2;

    this.tribeViewModelProvider =
        TribeViewModel_Factory.create(
            MembersInjectors.<TribeViewModel>noOp(), chatRepositoryProvider, appExecutorsProvider);

    this.bindTribeViewModelProvider = (Provider) tribeViewModelProvider;

    this.chatDetailViewModelProvider =
        ChatDetailViewModel_Factory.create(
            MembersInjectors.<ChatDetailViewModel>noOp(),
            chatRepositoryProvider,
            appExecutorsProvider);

    this.bindChatDetailViewModelProvider = (Provider) chatDetailViewModelProvider;

    // Must be assigned before liveRepositoryProvider, which captures it on the next statement.
    this.provideLiveServiceProvider =
        DoubleCheck.provider(
            ChatModule_ProvideLiveServiceFactory.create(
                builder.chatModule, provideRetrofitProvider));

    this.liveRepositoryProvider =
        DoubleCheck.provider(
            LiveRepository_Factory.create(
                appExecutorsProvider, provideLiveServiceProvider, accountRepositoryProvider));

    // Mixes the live repository with the shared global repository. It still gets a fresh instance
    // per get(), like the other view models.
    this.streamViewModelProvider =
        StreamViewModel_Factory.create(
            MembersInjectors.<StreamViewModel>noOp(),
            liveRepositoryProvider,
            globalRepositoryProvider);

    this.bindStreamViewModelProvider = (Provider) streamViewModelProvider;

    // Must come after every bind*ViewModelProvider above, because put() stores the field value at
    // this moment. A provider assigned after this point would not reach the map. The capacity 34
    // matches the number of put calls.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(34)
            .put(StrategyViewModel.class, bindStrategyViewModelProvider)
            .put(MediaViewModel.class, bindMediaViewModelProvider)
            .put(HomeViewModel.class, bindHomeViewModelProvider)
            .put(DetailViewModel.class, bindCommodityDetailViewModelProvider)
            .put(SearchViewModel.class, bindSearchViewModelProvider)
            .put(AttendViewModel.class, bindAttendViewModelProvider)
            .put(UserViewModel.class, bindUserViewModelProvider)
            .put(LoginViewModel.class, bindLoginViewModelProvider)
            .put(EditorViewModel.class, bindEditorViewModelProvider)
            .put(NotificationViewModel.class, bindMessageViewModelProvider)
            .put(NoteViewModel.class, bindPostViewModelProvider)
            .put(AddressViewModel.class, bindAddressViewModelProvider)
            .put(AreaViewModel.class, bindAreaViewModelProvider)
            .put(WalletViewModel.class, bindWalletViewModelProvider)
            .put(SettingViewModel.class, bindSettingViewModelProvider)
            .put(NoteDetailViewModel.class, bindDetailViewModelProvider)
            .put(FaceViewModel.class, bindFaceViewModelProvider)
            .put(LinkViewModel.class, bindLinkViewModelProvider)
            .put(VerifyViewModel.class, bindVerifyViewModelProvider)
            .put(OrderStateViewModel.class, bindOrderStateViewModelProvider)
            .put(SubmitOrderViewModel.class, bindSubmitOrderViewModelProvider)
            .put(CartViewModel.class, bindCartViewModelProvider)
            .put(OrderDetailViewModel.class, bindOrderDetailViewModelProvider)
            .put(ServiceViewModel.class, bindRejectViewModelProvider)
            .put(EvaluateViewModel.class, bindCommentViewModelProvider)
            .put(TrackViewModel.class, bindTrackViewModelProvider)
            .put(OrderOperateViewModel.class, bindOrderOperateViewModelProvider)
            .put(CouponViewModel.class, bindCouponViewModelProvider)
            .put(ChatViewModel.class, bindChatViewModelProvider)
            .put(ContactViewModel.class, bindContactViewModelProvider)
            .put(com.mivanix.mall.im.ui.search.SearchViewModel.class, bindSearchViewModelProvider2)
            .put(TribeViewModel.class, bindTribeViewModelProvider)
            .put(ChatDetailViewModel.class, bindChatDetailViewModelProvider)
            .put(StreamViewModel.class, bindStreamViewModelProvider)
            .build();

    // Built after the map it wraps. DoubleCheck gives one factory per component, shared by every
    // fragment that injects a ViewModelProvider.Factory.
    this.defaultViewModelFactoryProvider =
        DoubleCheck.provider(
            DefaultViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));

    // Unlike the chat and live services, this one is built from the OkHttpClient provider rather
    // than from Retrofit.
    this.provideDetailServiceProvider =
        DoubleCheck.provider(
            ChatModule_ProvideDetailServiceFactory.create(
                builder.chatModule, provideOkHttpClientProvider));
  }

  /**
   * Fills the application's injected members from the providers set during initialization.
   */
  @Override
  public void inject(AppApplication application) {
    appApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Collects the SplashActivity before building its subcomponent. A builder used without
   * seedInstance fails in build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
      // Refuses to build without an activity, so the subcomponent never exists unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // Rejects null at once with a NullPointerException, rather than deferring the failure to
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SplashActivity. It reuses the outer component's account repository and
   * shared preferences instead of creating its own.
   */
  private final class SplashActivitySubcomponentImpl
      implements AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<SplashFragmentBuildersModule_ContributeAdvertisingFragment
            .AdvertisingFragmentSubcomponent
            .Builder>
        advertisingFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
    mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      // Returns a new builder on each get(). This way each AdvertisingFragment injection starts
      // from an empty seed and cannot see another fragment's instance.
      this.advertisingFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<SplashFragmentBuildersModule_ContributeAdvertisingFragment
                  .AdvertisingFragmentSubcomponent
                  .Builder>() {
            @Override
            public SplashFragmentBuildersModule_ContributeAdvertisingFragment
                    .AdvertisingFragmentSubcomponent
                    .Builder
                get() {
              return new AdvertisingFragmentSubcomponentBuilder();
            }
          };

      // Raw cast so the concrete builder provider fits the fragment-class map as an
      // AndroidInjector.Factory provider.
      this.bindAndroidInjectorFactoryProvider = (Provider) advertisingFragmentSubcomponentBuilderProvider;

      // AdvertisingFragment is the only fragment class with an entry here. The dispatching
      // injector for this activity has no factory for any other fragment class.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(1)
              .put(AdvertisingFragment.class, bindAndroidInjectorFactoryProvider)
              .build();

      // Not wrapped in DoubleCheck, so each get() yields a new DispatchingAndroidInjector over the
      // same map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);

      // Reads the outer component's fields directly. The activity therefore gets the same
      // repository and preferences instances that the rest of the app uses.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAssembleComponent.this.accountRepositoryProvider,
              DaggerAssembleComponent.this.provideSharedPreferencesProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Inner class of the splash subcomponent, so fragments built from it can reach both the splash
     * graph and the outer component.
     */
    private final class AdvertisingFragmentSubcomponentBuilder
        extends SplashFragmentBuildersModule_ContributeAdvertisingFragment
            .AdvertisingFragmentSubcomponent
            .Builder {
      private AdvertisingFragment seedInstance;

      @Override
      public SplashFragmentBuildersModule_ContributeAdvertisingFragment
              .AdvertisingFragmentSubcomponent
          build() {
        // Same rule as the activity builder: the fragment must be seeded before build().
        if (seedInstance == null) {
          throw new IllegalStateException(
              AdvertisingFragment.class.getCanonicalName() + " must be set");
        }
        return new AdvertisingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdvertisingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment graph that only supplies the view model factory.
     */
    private final class AdvertisingFragmentSubcomponentImpl
        implements SplashFragmentBuildersModule_ContributeAdvertisingFragment
                .AdvertisingFragmentSubcomponent {
      private MembersInjector<AdvertisingFragment> advertisingFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private AdvertisingFragmentSubcomponentImpl(AdvertisingFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AdvertisingFragmentSubcomponentBuilder builder) {
        // Points at the outer component's DoubleCheck-wrapped DefaultViewModelFactory. Every
        // AdvertisingFragment therefore receives the same factory instance, presented as
        // ViewModelProvider.Factory.
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;

        this.advertisingFragmentMembersInjector =
            AdvertisingFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(AdvertisingFragment fragment) {
        advertisingFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  private final class MainActivitySubcomponentImpl
      implements AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;
  }
}
