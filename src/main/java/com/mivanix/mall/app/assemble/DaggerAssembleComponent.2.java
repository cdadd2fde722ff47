package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.AppExecutors_Factory;
import com.mivanix.mall.CommonActivity;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.app.di.AppActivityModule_ContributeAssembleActivity;
import com.mivanix.mall.app.di.AppActivityModule_ContributeSplashActivity;
import com.mivanix.mall.app.di.FacadeModule_ProvideMessageManagerFactory;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.di.CommodityActivityModule_ContributeMainActivity;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideAttendServiceFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideBlockDaoFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideCommodityDbFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideCommodityServiceFactory;
import com.mivanix.mall.commodity.repository.AttendRepository;
import com.mivanix.mall.commodity.repository.AttendRepository_Factory;
import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.repository.CommodityRepository_Factory;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel_Factory;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel_Factory;
import com.mivanix.mall.commodity.ui.home.HomeViewModel;
import com.mivanix.mall.commodity.ui.home.HomeViewModel_Factory;
import com.mivanix.mall.commodity.ui.search.SearchViewModel_Factory;
import com.mivanix.mall.db.AppDB;
import com.mivanix.mall.di.CommonActivityModule_ContributeCommonActivity;
import com.mivanix.mall.di.CommonModule_ProvideAccountDaoFactory;
import com.mivanix.mall.di.CommonModule_ProvideAppDBFactory;
import com.mivanix.mall.di.CommonModule_ProvideCommonServiceFactory;
import com.mivanix.mall.di.CommonModule_ProvideOkHttpClientFactory;
import com.mivanix.mall.di.CommonModule_ProvideReserveDbFactory;
import com.mivanix.mall.di.CommonModule_ProvideRestfulServiceFactory;
import com.mivanix.mall.di.CommonModule_ProvideRetrofitFactory;
import com.mivanix.mall.di.CommonModule_ProvideSharedPreferencesFactory;
import com.mivanix.mall.di.CommonModule_ProvideSystemRegionDaoFactory;
import com.mivanix.mall.di.CommonModule_ProvideTemplateServiceFactory;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatDetailActivity;
import com.mivanix.mall.im.di.ChatModule_ProvideReserveDbFactory;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.di.OrderActivityModule_ContributeOrderActivity;
import com.mivanix.mall.order.di.OrderModule_ProvideOrderServiceFactory;
import com.mivanix.mall.order.repository.OrderRepository_Factory;
import com.mivanix.mall.order.ui.cart.CartViewModel;
import com.mivanix.mall.order.ui.cart.CartViewModel_Factory;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel_Factory;
import com.mivanix.mall.order.ui.state.OrderStateViewModel_Factory;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel_Factory;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.AccountRepository_Factory;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.repository.GlobalRepository_Factory;
import com.mivanix.mall.repository.TemplateRepository_Factory;
import com.mivanix.mall.ui.MediaViewModel;
import com.mivanix.mall.ui.MediaViewModel_Factory;
import com.mivanix.mall.ui.template.StrategyViewModel_Factory;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserModule_ProvideAssetServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideBlogServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideFaceServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideUserServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideVerifyServiceFactory;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.user.repository.BlogRepository_Factory;
import com.mivanix.mall.user.repository.FaceRepository;
import com.mivanix.mall.user.repository.FaceRepository_Factory;
import com.mivanix.mall.user.repository.UserRepository_Factory;
import com.mivanix.mall.user.repository.VerifyRepository_Factory;
import com.mivanix.mall.user.repository.WalletRepository_Factory;
import com.mivanix.mall.user.ui.address.AddressViewModel;
import com.mivanix.mall.user.ui.address.AddressViewModel_Factory;
import com.mivanix.mall.user.ui.address.AreaViewModel;
import com.mivanix.mall.user.ui.address.AreaViewModel_Factory;
import com.mivanix.mall.user.ui.certificate.FaceViewModel;
import com.mivanix.mall.user.ui.certificate.FaceViewModel_Factory;
import com.mivanix.mall.user.ui.link.LinkViewModel;
import com.mivanix.mall.user.ui.link.LinkViewModel_Factory;
import com.mivanix.mall.user.ui.login.LoginViewModel;
import com.mivanix.mall.user.ui.login.LoginViewModel_Factory;
import com.mivanix.mall.user.ui.note.NoteViewModel;
import com.mivanix.mall.user.ui.note.NoteViewModel_Factory;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel_Factory;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel_Factory;
import com.mivanix.mall.user.ui.personal.UserViewModel_Factory;
import com.mivanix.mall.user.ui.setting.NotificationViewModel_Factory;
import com.mivanix.mall.user.ui.setting.SettingViewModel_Factory;
import com.mivanix.mall.user.ui.verify.VerifyViewModel_Factory;
import com.mivanix.mall.user.ui.wallet.WalletViewModel_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import java.util.Map;

import javax.inject.Provider;

import jiguang.chat.activity.ChatDetailActivity;

/**
 * Wires every app-wide object graph and the per-activity injectors. All providers are built once
 * in initialize, and later calls only read these fields. Fields wrapped in DoubleCheck hold one
 * shared instance per component. Fields that are not wrapped build a new object on every get().
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<AddressViewModel> addressViewModelProvider;
  private MembersInjector<AppApplication> appApplicationMembersInjector;
  private Provider<AppExecutors> appExecutorsProvider;
  private Provider<Application> applicationProvider;
  private Provider<AreaViewModel> areaViewModelProvider;
  private Provider<AttendRepository> attendRepositoryProvider;
  private Provider<AttendViewModel> attendViewModelProvider;
  private Provider<ViewModel> bindAddressViewModelProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;
  private Provider<ViewModel> bindAreaViewModelProvider;
  private Provider<ViewModel> bindAttendViewModelProvider;
  private Provider<ViewModel> bindCartViewModelProvider;
  private Provider<ViewModel> bindCommodityDetailViewModelProvider;
  private Provider<ViewModel> bindDetailViewModelProvider;
  private Provider<ViewModel> bindEditorViewModelProvider;
  private Provider<ViewModel> bindFaceViewModelProvider;
  private Provider<ViewModel> bindHomeViewModelProvider;
  private Provider<ViewModel> bindLinkViewModelProvider;
  private Provider<ViewModel> bindLoginViewModelProvider;
  private Provider<ViewModel> bindMediaViewModelProvider;
  private Provider<ViewModel> bindMessageViewModelProvider;
  private Provider<ViewModel> bindOrderDetailViewModelProvider;
  private Provider<ViewModel> bindOrderStateViewModelProvider;
  private Provider<ViewModel> bindPostViewModelProvider;
  private Provider<ViewModel> bindSearchViewModelProvider;
  private Provider<ViewModel> bindSettingViewModelProvider;
  private Provider<ViewModel> bindStrategyViewModelProvider;
  private Provider<ViewModel> bindSubmitOrderViewModelProvider;
  private Provider<ViewModel> bindUserViewModelProvider;
  private Provider<ViewModel> bindVerifyViewModelProvider;
  private Provider<ViewModel> bindWalletViewModelProvider;
  private Provider<BlogRepository> blogRepositoryProvider;
  private Provider<CartViewModel> cartViewModelProvider;
  private Provider<ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
  private Provider<ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder> chatDetailActivitySubcomponentBuilderProvider;
  private Provider<CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder> commodityActivitySubcomponentBuilderProvider;
  private Provider<CommodityRepository> commodityRepositoryProvider;
  private Provider<CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder> commonActivitySubcomponentBuilderProvider;
  private Provider<DetailViewModel> detailViewModelProvider;
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
  private Provider<EditorViewModel> editorViewModelProvider;
  private Provider<FaceRepository> faceRepositoryProvider;
  private Provider<FaceViewModel> faceViewModelProvider;
  private Provider<GlobalRepository> globalRepositoryProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  private Provider<LinkViewModel> linkViewModelProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
  /**
   * Keyed by the exact Activity class. An activity whose class has no entry here cannot be
   * injected through the dispatching injector, even if it extends one of the keyed classes.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
  private Provider<MediaViewModel> mediaViewModelProvider;
  private Provider<NoteDetailViewModel> noteDetailViewModelProvider;
  private Provider<NoteViewModel> noteViewModelProvider;
  private Provider<AppDB> provideAppDBProvider;

  /**
   * Order matters throughout. Each factory captures the provider fields it receives at the moment
   * it is created, so a dependency must be assigned above its first use. If the lines were
   * reordered, a factory would capture null and fail on its first get(), not here.
   */
  private void initialize(final DaggerAssembleComponent.Builder builder) {
    // Returns a fresh builder on every get(), so each injected activity gets its own subcomponent
    // and its own activity-scoped objects.
    this.commonActivitySubcomponentBuilderProvider = new dagger.internal.Factory<CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder>() {
      @Override
      public CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder get() {
        return new CommonActivitySubcomponentBuilder();
      }
    };
    // Same object as the builder provider, widened to the raw type so it can be stored as a map
    // value typed as AndroidInjector.Factory. No second provider is created.
    this.bindAndroidInjectorFactoryProvider = (Provider) commonActivitySubcomponentBuilderProvider;
    this.commodityActivitySubcomponentBuilderProvider = new dagger.internal.Factory<CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder>() {
      @Override
      public CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder get() {
        return new CommodityActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider2 = (Provider) commodityActivitySubcomponentBuilderProvider;
    this.userActivitySubcomponentBuilderProvider = new dagger.internal.Factory<UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.Builder>() {
      @Override
      public UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.Builder get() {
        return new UserActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider3 = (Provider) userActivitySubcomponentBuilderProvider;
    this.orderActivitySubcomponentBuilderProvider = new dagger.internal.Factory<OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.Builder>() {
      @Override
      public OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.Builder get() {
        return new OrderActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider4 = (Provider) orderActivitySubcomponentBuilderProvider;
    this.chatActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder>() {
      @Override
      public ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider5 = (Provider) chatActivitySubcomponentBuilderProvider;
    this.chatDetailActivitySubcomponentBuilderProvider = new dagger.internal.Factory<ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder>() {
      @Override
      public ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder get() {
        return new ChatDetailActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider6 = (Provider) chatDetailActivitySubcomponentBuilderProvider;
    this.mainActivitySubcomponentBuilderProvider = new dagger.internal.Factory<AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider7 = (Provider) mainActivitySubcomponentBuilderProvider;
    this.splashActivitySubcomponentBuilderProvider = new dagger.internal.Factory<AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider8 = (Provider) splashActivitySubcomponentBuilderProvider;
    // The initial capacity of 8 matches the eight put calls below. When adding an activity, add
    // its subcomponent provider above this point and its put call here; otherwise the map never
    // learns about it.
    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(8)
        .put(CommonActivity.class, (Provider) bindAndroidInjectorFactoryProvider)
        .put(CommodityActivity.class, (Provider) bindAndroidInjectorFactoryProvider2)
        .put(UserActivity.class, (Provider) bindAndroidInjectorFactoryProvider3)
        .put(OrderActivity.class, (Provider) bindAndroidInjectorFactoryProvider4)
        .put(ChatActivity.class, (Provider) bindAndroidInjectorFactoryProvider5)
        .put(ChatDetailActivity.class, (Provider) bindAndroidInjectorFactoryProvider6)
        .put(MainActivity.class, (Provider) bindAndroidInjectorFactoryProvider7)
        .put(SplashActivity.class, (Provider) bindAndroidInjectorFactoryProvider8)
        .build();
    // Built only after the map is complete, since it takes the map provider as its source of
    // per-activity factories.
    this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
    // Injects the dispatching injector into the application. That is why the whole activity map
    // has to be wired before this line.
    this.appApplicationMembersInjector = AppApplication_MembersInjector.create(dispatchingAndroidInjectorProvider);
    // Single shared executor set. Almost every repository and several view models below take this
    // same instance.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The OkHttp client must exist before the template service, common service and Retrofit
    // providers, which all take it as an argument.
    this.provideOkHttpClientProvider = DoubleCheck.provider(CommonModule_ProvideOkHttpClientFactory.create(builder.commonModule));
    this.provideTemplateServiceProvider = DoubleCheck.provider(CommonModule_ProvideTemplateServiceFactory.create(builder.commonModule, provideOkHttpClientProvider));
    // Wraps the builder's Application instance and returns that same object on every get(). Every
    // provider that needs a Context (databases, preferences, message manager) depends on this, so
    // it must come before them.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // One database instance for the component. The account DAO on the next line is drawn from it
    // and so shares the same database.
    this.provideAppDBProvider = DoubleCheck.provider(CommonModule_ProvideAppDBFactory.create(builder.commonModule, applicationProvider));
    this.provideAccountDaoProvider = DoubleCheck.provider(CommonModule_ProvideAccountDaoFactory.create(builder.commonModule, provideAppDBProvider));
    this.provideRestfulServiceProvider = DoubleCheck.provider(CommonModule_ProvideRestfulServiceFactory.create(builder.commonModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonModule_ProvideSharedPreferencesFactory.create(builder.commonModule, applicationProvider));
    // This reserve database comes from the chat module. It is a separate scoped binding from the
    // common module's reserve database further down, so the two providers each hold their own
    // instance.
    this.provideReserveDbProvider = DoubleCheck.provider(ChatModule_ProvideReserveDbFactory.create(builder.chatModule, applicationProvider));
    // Needs the chat reserve database and the executors. Both must be assigned above, and this
    // must precede the account repository, which takes the message manager.
    this.provideMessageManagerProvider = DoubleCheck.provider(FacadeModule_ProvideMessageManagerFactory.create(builder.facadeModule, applicationProvider, provideReserveDbProvider, appExecutorsProvider));
    // Account repository shared across the component. Nearly every other repository receives it,
    // so it has to be assigned before any of them.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(appExecutorsProvider, provideAccountDaoProvider, provideRestfulServiceProvider, provideSharedPreferencesProvider, provideMessageManagerProvider));
    this.templateRepositoryProvider = DoubleCheck.provider(TemplateRepository_Factory.create(appExecutorsProvider, provideTemplateServiceProvider, accountRepositoryProvider));
    // View models get no member injection (noOp). Everything they need comes through the
    // constructor arguments listed here. The view model factories are not scoped, so each get()
    // builds a new view model.
    this.strategyViewModelProvider = StrategyViewModel_Factory.create(MembersInjectors.noOp(), templateRepositoryProvider);
    // The bind fields are the same provider objects, only typed as Provider<ViewModel> so they can
    // be collected by view model type elsewhere.
    this.bindStrategyViewModelProvider = (Provider) strategyViewModelProvider;
    this.mediaViewModelProvider = MediaViewModel_Factory.create(MembersInjectors.noOp());
    this.bindMediaViewModelProvider = (Provider) mediaViewModelProvider;
    // Retrofit is built on the shared OkHttp client. All module services below that take this
    // provider share one Retrofit instance. The template and common services were built from the
    // client directly instead.
    this.provideRetrofitProvider = DoubleCheck.provider(CommonModule_ProvideRetrofitFactory.create(builder.commonModule, provideOkHttpClientProvider));
    this.provideCommodityServiceProvider = DoubleCheck.provider(CommodityModule_ProvideCommodityServiceFactory.create(builder.commodityModule, provideRetrofitProvider));
    this.provideCommodityDbProvider = DoubleCheck.provider(CommodityModule_ProvideCommodityDbFactory.create(builder.commodityModule, applicationProvider));
    this.provideBlockDaoProvider = DoubleCheck.provider(CommodityModule_ProvideBlockDaoFactory.create(builder.commodityModule, provideCommodityDbProvider));
    this.provideCommonServiceProvider = DoubleCheck.provider(CommonModule_ProvideCommonServiceFactory.create(builder.commonModule, provideOkHttpClientProvider));
    // Global repository takes the account repository, so it sits after it. Commodity, user, attend
    // and several view models depend on it in turn.
    this.globalRepositoryProvider = DoubleCheck.provider(GlobalRepository_Factory.create(appExecutorsProvider, provideRestfulServiceProvider, provideCommonServiceProvider, accountRepositoryProvider));
    this.commodityRepositoryProvider = DoubleCheck.provider(CommodityRepository_Factory.create(provideCommodityServiceProvider, provideBlockDaoProvider, appExecutorsProvider, accountRepositoryProvider, globalRepositoryProvider));
    this.homeViewModelProvider = HomeViewModel_Factory.create(MembersInjectors.noOp(), commodityRepositoryProvider);
    this.bindHomeViewModelProvider = (Provider) homeViewModelProvider;
    this.detailViewModelProvider = DetailViewModel_Factory.create(MembersInjectors.noOp(), commodityRepositoryProvider);
    // Bound from DetailViewModel in the commodity evalute package. It is not the same as the notes
    // detail binding further down.
    this.bindCommodityDetailViewModelProvider = (Provider) detailViewModelProvider;
    this.searchViewModelProvider = SearchViewModel_Factory.create(MembersInjectors.noOp(), commodityRepositoryProvider);
    this.bindSearchViewModelProvider = (Provider) searchViewModelProvider;
    this.provideAttendServiceProvider = DoubleCheck.provider(CommodityModule_ProvideAttendServiceFactory.create(builder.commodityModule, provideRetrofitProvider));
    // Not wrapped in DoubleCheck. Each AttendViewModel created gets its own AttendRepository,
    // while the other repositories here are shared singletons.
    this.attendRepositoryProvider = AttendRepository_Factory.create(provideAttendServiceProvider, appExecutorsProvider, accountRepositoryProvider);
    this.attendViewModelProvider = AttendViewModel_Factory.create(MembersInjectors.noOp(), attendRepositoryProvider, globalRepositoryProvider, appExecutorsProvider, provideRestfulServiceProvider);
    this.bindAttendViewModelProvider = (Provider) attendViewModelProvider;
    this.provideUserServiceProvider = DoubleCheck.provider(UserModule_ProvideUserServiceFactory.create(builder.userModule, provideRetrofitProvider));
    // Common module's reserve database, distinct from the chat module's provider above. The system
    // region DAO and, through it, the user repository and address view model read this one.
    this.provideReserveDbProvider2 = DoubleCheck.provider(CommonModule_ProvideReserveDbFactory.create(builder.commonModule, applicationProvider));
    this.provideSystemRegionDaoProvider = DoubleCheck.provider(CommonModule_ProvideSystemRegionDaoFactory.create(builder.commonModule, provideReserveDbProvider2));
    // Needs the region DAO from the common reserve database as well as the account and global
    // repositories, so it follows all three.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideUserServiceProvider, appExecutorsProvider, provideSystemRegionDaoProvider, accountRepositoryProvider, globalRepositoryProvider));
    this.userViewModelProvider = UserViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, globalRepositoryProvider, provideMessageManagerProvider);
    this.bindUserViewModelProvider = (Provider) userViewModelProvider;
    this.loginViewModelProvider = LoginViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
    this.bindLoginViewModelProvider = (Provider) loginViewModelProvider;
    this.editorViewModelProvider = EditorViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, globalRepositoryProvider);
    this.bindEditorViewModelProvider = (Provider) editorViewModelProvider;
    this.provideBlogServiceProvider = DoubleCheck.provider(UserModule_ProvideBlogServiceFactory.create(builder.userModule, provideRetrofitProvider));
    this.blogRepositoryProvider = DoubleCheck.provider(BlogRepository_Factory.create(provideBlogServiceProvider, appExecutorsProvider, accountRepositoryProvider));
    this.notificationViewModelProvider = NotificationViewModel_Factory.create(MembersInjectors.noOp(), blogRepositoryProvider);
    // Despite the field name, this binding points to NotificationViewModel.
    this.bindMessageViewModelProvider = (Provider) notificationViewModelProvider;
    this.noteViewModelProvider = NoteViewModel_Factory.create(MembersInjectors.noOp(), blogRepositoryProvider);
    // This binding points to NoteViewModel.
    this.bindPostViewModelProvider = (Provider) noteViewModelProvider;
    this.addressViewModelProvider = AddressViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider, globalRepositoryProvider, provideSystemRegionDaoProvider);
    this.bindAddressViewModelProvider = (Provider) addressViewModelProvider;
    this.areaViewModelProvider = AreaViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
    this.bindAreaViewModelProvider = (Provider) areaViewModelProvider;
    this.provideAssetServiceProvider = DoubleCheck.provider(UserModule_ProvideAssetServiceFactory.create(builder.userModule, provideRetrofitProvider));
    this.walletRepositoryProvider = DoubleCheck.provider(WalletRepository_Factory.create(provideAssetServiceProvider, appExecutorsProvider, accountRepositoryProvider));
    this.walletViewModelProvider = WalletViewModel_Factory.create(MembersInjectors.noOp(), walletRepositoryProvider);
    this.bindWalletViewModelProvider = (Provider) walletViewModelProvider;
    this.settingViewModelProvider = SettingViewModel_Factory.create(MembersInjectors.noOp(), userRepositoryProvider);
    this.bindSettingViewModelProvider = (Provider) settingViewModelProvider;
    this.noteDetailViewModelProvider = NoteDetailViewModel_Factory.create(MembersInjectors.noOp(), blogRepositoryProvider, globalRepositoryProvider);
    // This binding points to NoteDetailViewModel from the notes package, not the commodity
    // DetailViewModel.
    this.bindDetailViewModelProvider = (Provider) noteDetailViewModelProvider;
    this.provideFaceServiceProvider = DoubleCheck.provider(UserModule_ProvideFaceServiceFactory.create(builder.userModule, provideRetrofitProvider));
    this.faceRepositoryProvider = DoubleCheck.provider(FaceRepository_Factory.create(provideFaceServiceProvider, appExecutorsProvider, accountRepositoryProvider));
    this.faceViewModelProvider = FaceViewModel_Factory.create(MembersInjectors.noOp(), faceRepositoryProvider, globalRepositoryProvider);
    this.bindFaceViewModelProvider = (Provider) faceViewModelProvider;
    this.provideVerifyServiceProvider = DoubleCheck.provider(UserModule_ProvideVerifyServiceFactory.create(builder.userModule, provideRetrofitProvider));
    this.verifyRepositoryProvider = DoubleCheck.provider(VerifyRepository_Factory.create(provideVerifyServiceProvider, appExecutorsProvider, accountRepositoryProvider));
    // LinkViewModel and VerifyViewModel share the single verify repository instance.
    this.linkViewModelProvider = LinkViewModel_Factory.create(MembersInjectors.noOp(), verifyRepositoryProvider);
    this.bindLinkViewModelProvider = (Provider) linkViewModelProvider;
    this.verifyViewModelProvider = VerifyViewModel_Factory.create(MembersInjectors.noOp(), verifyRepositoryProvider);
    this.bindVerifyViewModelProvider = (Provider) verifyViewModelProvider;
    this.provideOrderServiceProvider = DoubleCheck.provider(OrderModule_ProvideOrderServiceFactory.create(builder.orderModule, provideRetrofitProvider));
    // One order repository backs all four order view models below, so state held in it is seen by
    // each of them.
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepository_Factory.create(appExecutorsProvider, provideOrderServiceProvider, accountRepositoryProvider));
    this.orderStateViewModelProvider = OrderStateViewModel_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider);
    this.bindOrderStateViewModelProvider = (Provider) orderStateViewModelProvider;
    this.submitOrderViewModelProvider = SubmitOrderViewModel_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider);
    this.bindSubmitOrderViewModelProvider = (Provider) submitOrderViewModelProvider;
    this.cartViewModelProvider = CartViewModel_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider);
    this.bindCartViewModelProvider = (Provider) cartViewModelProvider;
    this.orderDetailViewModelProvider = OrderDetailViewModel_Factory.create(MembersInjectors.noOp(), orderRepositoryProvider);
    this.bindOrderDetailViewModelProvider = (Provider) orderDetailViewModelProvider;
  }
}
