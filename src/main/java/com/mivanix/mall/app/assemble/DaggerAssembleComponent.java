package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.api.CommonService;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.api.TemplateService;
import com.mivanix.mall.app.di.AppActivityModule_ContributeAssembleActivity;
import com.mivanix.mall.app.di.AppActivityModule_ContributeSplashActivity;
import com.mivanix.mall.commodity.api.AttendService;
import com.mivanix.mall.commodity.api.CommodityService;
import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.db.CommodityDB;
import com.mivanix.mall.commodity.di.CommodityActivityModule_ContributeMainActivity;
import com.mivanix.mall.commodity.repository.AttendRepository;
import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.ui.home.HomeViewModel;
import com.mivanix.mall.commodity.ui.search.SearchViewModel;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.db.AppDB;
import com.mivanix.mall.db.ReserveDB;
import com.mivanix.mall.di.CommonActivityModule_ContributeCommonActivity;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatDetailActivity;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.repository.LiveRepository;
import com.mivanix.mall.im.ui.contacts.ContactViewModel;
import com.mivanix.mall.im.ui.conversation.ChatViewModel;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel;
import com.mivanix.mall.im.ui.living.StreamViewModel;
import com.mivanix.mall.im.ui.tribe.TribeViewModel;
import com.mivanix.mall.order.api.OrderService;
import com.mivanix.mall.order.di.OrderActivityModule_ContributeOrderActivity;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.ui.cart.CartViewModel;
import com.mivanix.mall.order.ui.coupon.CouponViewModel;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel;
import com.mivanix.mall.order.ui.logistics.TrackViewModel;
import com.mivanix.mall.order.ui.service.ServiceViewModel;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel;
import com.mivanix.mall.order.ui.state.OrderStateViewModel;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.ui.MediaViewModel;
import com.mivanix.mall.ui.template.StrategyViewModel;
import com.mivanix.mall.user.api.BlogService;
import com.mivanix.mall.user.api.FaceService;
import com.mivanix.mall.user.api.UserService;
import com.mivanix.mall.user.api.VerifyService;
import com.mivanix.mall.user.api.WalletService;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.user.repository.FaceRepository;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.repository.VerifyRepository;
import com.mivanix.mall.user.repository.WalletRepository;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every dependency is held as a Provider rather than an instance. An object is obtained only when
 * get() is called on its field.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatManager> provideMessageManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * This provider yields a ChatDB despite its name. The ReserveDB comes from
   * provideReserveDbProvider2 further down, so choose by type, not by name.
   */
  private Provider<ChatDB> provideReserveDbProvider;

  private Provider<AppDB> provideAppDBProvider;

  private Provider<SystemRegionDao> provideSystemRegionDaoProvider;

  private Provider<TemplateService> provideTemplateServiceProvider;

  private Provider<TemplateRepository> templateRepositoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<GlobalRepository> globalRepositoryProvider;

  private Provider<RestfulService> provideRestfulServiceProvider;

  private Provider<CommodityService> provideCommodityServiceProvider;

  private Provider<CommodityDB> provideCommodityDbProvider;

  private Provider<BlockDao> provideBlockDaoProvider;

  private Provider<CommodityRepository> commodityRepositoryProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Yields ReserveDB. The 2 only keeps it apart from provideReserveDbProvider, which yields
   * ChatDB.
   */
  private Provider<ReserveDB> provideReserveDbProvider2;

  private Provider<AttendService> provideAttendServiceProvider;

  private Provider<VerifyService> provideVerifyServiceProvider;

  private Provider<VerifyRepository> verifyRepositoryProvider;

  private Provider<AttendRepository> attendRepositoryProvider;

  private Provider<BlogService> provideBlogServiceProvider;

  private Provider<BlogRepository> blogRepositoryProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<LiveService> provideLiveServiceProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<DetailService> provideDetailServiceProvider;

  /**
   * Despite its name, this provider yields a WalletService.
   */
  private Provider<WalletService> provideAssetServiceProvider;

  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<FaceService> provideFaceServiceProvider;

  private Provider<FaceRepository> faceRepositoryProvider;

  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Two different classes share the simple name SearchViewModel. The import covers the commodity
   * one, served by searchViewModelProvider, so this one must stay fully qualified.
   */
  private Provider<com.mivanix.mall.im.ui.search.SearchViewModel> searchViewModelProvider2;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<UserViewModel> userViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<DetailViewModel> detailViewModelProvider;

  private Provider<TribeViewModel> tribeViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<ChatDetailViewModel> chatDetailViewModelProvider;

  private Provider<VerifyViewModel> verifyViewModelProvider;

  private Provider<AttendViewModel> attendViewModelProvider;

  private Provider<SettingViewModel> settingViewModelProvider;

  private Provider<EvaluateViewModel> evaluateViewModelProvider;

  private Provider<LinkViewModel> linkViewModelProvider;

  private Provider<EditorViewModel> editorViewModelProvider;

  private Provider<NoteDetailViewModel> noteDetailViewModelProvider;

  private Provider<ContactViewModel> contactViewModelProvider;

  private Provider<MediaViewModel> mediaViewModelProvider;

  private Provider<AddressViewModel> addressViewModelProvider;

  private Provider<AreaViewModel> areaViewModelProvider;

  private Provider<StrategyViewModel> strategyViewModelProvider;

  private Provider<CartViewModel> cartViewModelProvider;

  private Provider<SubmitOrderViewModel> submitOrderViewModelProvider;

  private Provider<OrderStateViewModel> orderStateViewModelProvider;

  private Provider<OrderOperateViewModel> orderOperateViewModelProvider;

  private Provider<WalletViewModel> walletViewModelProvider;

  private Provider<StreamViewModel> streamViewModelProvider;

  private Provider<CouponViewModel> couponViewModelProvider;

  private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

  private Provider<NoteViewModel> noteViewModelProvider;

  private Provider<TrackViewModel> trackViewModelProvider;

  private Provider<FaceViewModel> faceViewModelProvider;

  private Provider<ServiceViewModel> serviceViewModelProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  /**
   * Keyed by ViewModel class, with every value typed only as Provider<ViewModel>. A lookup by
   * class gives back the general type, so the result has to be cast to the concrete class before
   * use.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.Builder> userActivitySubcomponentBuilderProvider;

  private Provider<CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder> commonActivitySubcomponentBuilderProvider;

  private Provider<CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder> commodityActivitySubcomponentBuilderProvider;

  private Provider<ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder> chatDetailActivitySubcomponentBuilderProvider;

  private Provider<OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.Builder> orderActivitySubcomponentBuilderProvider;

  /**
   * Keyed by Activity class. DispatchingAndroidInjector looks up the runtime class of the activity
   * being injected. An activity with no entry here cannot be injected through it, and inject
   * throws IllegalArgumentException.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Each of these is typed only as Provider<ViewModel>, the same value type as the map above.
   * There are 34 of them, the same count as the concrete view model providers declared earlier.
   */
  private Provider<ViewModel> bindLoginViewModelProvider;

  private Provider<ViewModel> bindUserViewModelProvider;

  private Provider<ViewModel> bindHomeViewModelProvider;

  private Provider<ViewModel> bindDetailViewModelProvider;

  private Provider<ViewModel> bindChatViewModelProvider;

  private Provider<ViewModel> bindSearchViewModelProvider;

  private Provider<ViewModel> bindStrategyViewModelProvider;

  private Provider<ViewModel> bindChatDetailViewModelProvider;

  private Provider<ViewModel> bindCommentViewModelProvider;

  private Provider<ViewModel> bindVerifyViewModelProvider;

  private Provider<ViewModel> bindAttendViewModelProvider;

  private Provider<ViewModel> bindLinkViewModelProvider;

  private Provider<ViewModel> bindRejectViewModelProvider;

  private Provider<ViewModel> bindPostViewModelProvider;

  private Provider<ViewModel> bindEditorViewModelProvider;

  private Provider<ViewModel> bindCommodityDetailViewModelProvider;

  private Provider<ViewModel> bindTribeViewModelProvider;

  private Provider<ViewModel> bindSearchViewModelProvider2;

  private Provider<ViewModel> bindContactViewModelProvider;

  private Provider<ViewModel> bindMessageViewModelProvider;

  private Provider<ViewModel> bindMediaViewModelProvider;

  private Provider<ViewModel> bindAddressViewModelProvider;

  private Provider<ViewModel> bindAreaViewModelProvider;

  private Provider<ViewModel> bindSettingViewModelProvider;

  private Provider<ViewModel> bindCartViewModelProvider;

  private Provider<ViewModel> bindSubmitOrderViewModelProvider;

  private Provider<ViewModel> bindOrderStateViewModelProvider;

  private Provider<ViewModel> bindOrderOperateViewModelProvider;

  private Provider<ViewModel> bindWalletViewModelProvider;

  private Provider<ViewModel> bindStreamViewModelProvider;

  private Provider<ViewModel> bindCouponViewModelProvider;

  private Provider<ViewModel> bindOrderDetailViewModelProvider;

  private Provider<ViewModel> bindTrackViewModelProvider;

  private Provider<ViewModel> bindFaceViewModelProvider;

  /**
   * There are eight of these, as many as the subcomponent builder providers above. Each is typed
   * only as a factory for some Activity subtype, so the concrete activity is not visible from the
   * field.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  /**
   * Fills the injected members of an AppApplication that already exists. The platform creates the
   * Application object, so it cannot be built through a provider here.
   */
  private MembersInjector<AppApplication> appApplicationMembersInjector;

  /**
   * Private, so instances come only through builder(). Both setup steps receive the same builder
   * and run in this order before the constructor returns.
   */
  private DaggerAssembleComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder on each call. It is exposed through the AssembleComponent.Builder
   * interface.
   */
  public static AssembleComponent.Builder builder() {
    return new Builder();
  }
}
