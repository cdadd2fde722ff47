package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.AppExecutors_Factory;
import com.mivanix.mall.CommonActivity;
import com.mivanix.mall.CommonActivity_MembersInjector;
import com.mivanix.mall.api.CommonService;
import com.mivanix.mall.api.RestfulService;
import com.mivanix.mall.api.TemplateService;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.MainActivity_MembersInjector;
import com.mivanix.mall.app.SplashActivity;
import com.mivanix.mall.app.SplashActivity_MembersInjector;
import com.mivanix.mall.app.di.AppActivityModule_ContributeAssembleActivity;
import com.mivanix.mall.app.di.AppActivityModule_ContributeSplashActivity;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeConversationListFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeDiscoveryFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeHomeFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeUserFragment;
import com.mivanix.mall.app.di.FacadeModule;
import com.mivanix.mall.app.di.FacadeModule_ProvideMessageManagerFactory;
import com.mivanix.mall.app.di.SplashFragmentBuildersModule_ContributeAdvertisingFragment;
import com.mivanix.mall.app.ui.AdvertisingFragment;
import com.mivanix.mall.app.ui.AdvertisingFragment_MembersInjector;
import com.mivanix.mall.commodity.CommodityActivity;
import com.mivanix.mall.commodity.CommodityActivity_MembersInjector;
import com.mivanix.mall.commodity.api.AttendService;
import com.mivanix.mall.commodity.api.CommodityService;
import com.mivanix.mall.commodity.dao.BlockDao;
import com.mivanix.mall.commodity.db.CommodityDB;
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
import com.mivanix.mall.commodity.di.CommodityModule;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideAttendServiceFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideBlockDaoFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideCommodityDbFactory;
import com.mivanix.mall.commodity.di.CommodityModule_ProvideCommodityServiceFactory;
import com.mivanix.mall.commodity.repository.AttendRepository;
import com.mivanix.mall.commodity.repository.AttendRepository_Factory;
import com.mivanix.mall.commodity.repository.CommodityRepository;
import com.mivanix.mall.commodity.repository.CommodityRepository_Factory;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment;
import com.mivanix.mall.commodity.ui.attend.AttendReportFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment;
import com.mivanix.mall.commodity.ui.attend.AttendVerifyListFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel;
import com.mivanix.mall.commodity.ui.attend.AttendViewModel_Factory;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment;
import com.mivanix.mall.commodity.ui.attend.WitnessFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.collect.CollectFragment;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment;
import com.mivanix.mall.commodity.ui.detail.DetailCommodityFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFlipFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailFragment;
import com.mivanix.mall.commodity.ui.detail.DetailFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment;
import com.mivanix.mall.commodity.ui.detail.DetailLiveFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment;
import com.mivanix.mall.commodity.ui.detail.DetailTraceFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel;
import com.mivanix.mall.commodity.ui.evalute.DetailViewModel_Factory;
import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.commodity.ui.home.HomeFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.home.HomeViewModel;
import com.mivanix.mall.commodity.ui.home.HomeViewModel_Factory;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment;
import com.mivanix.mall.commodity.ui.search.QuoteProductFragment_MembersInjector;
import com.mivanix.mall.commodity.ui.search.SearchFragment;
import com.mivanix.mall.commodity.ui.search.SearchViewModel;
import com.mivanix.mall.commodity.ui.search.SearchViewModel_Factory;
import com.mivanix.mall.commodity.ui.search.SpotFragment;
import com.mivanix.mall.commodity.ui.search.SpotFragment_MembersInjector;
import com.mivanix.mall.dao.AccountDao;
import com.mivanix.mall.dao.SystemRegionDao;
import com.mivanix.mall.db.AppDB;
import com.mivanix.mall.db.ReserveDB;
import com.mivanix.mall.di.CommonActivityModule_ContributeCommonActivity;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeCommodityFragment;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeMediaChooseFragment;
import com.mivanix.mall.di.CommonFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.di.CommonModule;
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
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.ChatActivity_MembersInjector;
import com.mivanix.mall.im.api.ChatService;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.im.api.LiveService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatDetailActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeJChatActivity;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeACreateTribeFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyDetailFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyWayFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeChatDetailFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeContactFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeContactTabFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeConversationListFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeCreateStreamingFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeFriendConversationFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeGuestStreamingFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeJPushConversationListFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeLivePresetFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeRecommendFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeSearchFriendFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeSendApplyFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeTribeListFragment;
import com.mivanix.mall.im.di.ChatModule;
import com.mivanix.mall.im.di.ChatModule_ProvideChatServiceFactory;
import com.mivanix.mall.im.di.ChatModule_ProvideDetailServiceFactory;
import com.mivanix.mall.im.di.ChatModule_ProvideLiveServiceFactory;
import com.mivanix.mall.im.di.ChatModule_ProvideReserveDbFactory;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.repository.ChatRepository_Factory;
import com.mivanix.mall.im.repository.LiveRepository;
import com.mivanix.mall.im.repository.LiveRepository_Factory;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.ContactFragment;
import com.mivanix.mall.im.ui.contacts.ContactFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.ContactViewModel;
import com.mivanix.mall.im.ui.contacts.ContactViewModel_Factory;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.RecommendFragment;
import com.mivanix.mall.im.ui.contacts.RecommendFragment_MembersInjector;
import com.mivanix.mall.im.ui.conversation.ChatViewModel;
import com.mivanix.mall.im.ui.conversation.ChatViewModel_Factory;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment_MembersInjector;
import com.mivanix.mall.im.ui.detail.ChatDetailFragment;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel;
import com.mivanix.mall.im.ui.detail.ChatDetailViewModel_Factory;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment_MembersInjector;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment_MembersInjector;
import com.mivanix.mall.im.ui.living.LivePresetFragment;
import com.mivanix.mall.im.ui.living.LivePresetFragment_MembersInjector;
import com.mivanix.mall.im.ui.living.StreamViewModel;
import com.mivanix.mall.im.ui.living.StreamViewModel_Factory;
import com.mivanix.mall.im.ui.search.ApplyWayFragment;
import com.mivanix.mall.im.ui.search.ApplyWayFragment_MembersInjector;
import com.mivanix.mall.im.ui.search.SearchLefUserFragment;
import com.mivanix.mall.im.ui.search.SearchLefUserFragment_MembersInjector;
import com.mivanix.mall.im.ui.search.SendApplyFragment;
import com.mivanix.mall.im.ui.search.SendApplyFragment_MembersInjector;
import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment;
import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment_MembersInjector;
import com.mivanix.mall.im.ui.tribe.TribeListFragment;
import com.mivanix.mall.im.ui.tribe.TribeListFragment_MembersInjector;
import com.mivanix.mall.im.ui.tribe.TribeViewModel;
import com.mivanix.mall.im.ui.tribe.TribeViewModel_Factory;
import com.mivanix.mall.order.OrderActivity;
import com.mivanix.mall.order.OrderActivity_MembersInjector;
import com.mivanix.mall.order.api.OrderService;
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
import com.mivanix.mall.order.di.OrderModule;
import com.mivanix.mall.order.di.OrderModule_ProvideOrderServiceFactory;
import com.mivanix.mall.order.repository.OrderRepository;
import com.mivanix.mall.order.repository.OrderRepository_Factory;
import com.mivanix.mall.order.ui.cart.CartFragment;
import com.mivanix.mall.order.ui.cart.CartFragment_MembersInjector;
import com.mivanix.mall.order.ui.cart.CartViewModel;
import com.mivanix.mall.order.ui.cart.CartViewModel_Factory;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment;
import com.mivanix.mall.order.ui.coupon.ChooseCouponFragment_MembersInjector;
import com.mivanix.mall.order.ui.coupon.CouponFragment;
import com.mivanix.mall.order.ui.coupon.CouponFragment_MembersInjector;
import com.mivanix.mall.order.ui.coupon.CouponTabFragment;
import com.mivanix.mall.order.ui.coupon.CouponViewModel;
import com.mivanix.mall.order.ui.coupon.CouponViewModel_Factory;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment;
import com.mivanix.mall.order.ui.detail.OrderDetailFragment_MembersInjector;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel;
import com.mivanix.mall.order.ui.detail.OrderDetailViewModel_Factory;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment;
import com.mivanix.mall.order.ui.evaluate.EvaluateFragment_MembersInjector;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel;
import com.mivanix.mall.order.ui.evaluate.EvaluateViewModel_Factory;
import com.mivanix.mall.order.ui.logistics.TrackFragment;
import com.mivanix.mall.order.ui.logistics.TrackFragment_MembersInjector;
import com.mivanix.mall.order.ui.logistics.TrackViewModel;
import com.mivanix.mall.order.ui.logistics.TrackViewModel_Factory;
import com.mivanix.mall.order.ui.service.SendBackFragment;
import com.mivanix.mall.order.ui.service.SendBackFragment_MembersInjector;
import com.mivanix.mall.order.ui.service.ServiceChooseFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment;
import com.mivanix.mall.order.ui.service.ServiceFragment_MembersInjector;
import com.mivanix.mall.order.ui.service.ServiceViewModel;
import com.mivanix.mall.order.ui.service.ServiceViewModel_Factory;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel;
import com.mivanix.mall.order.ui.state.OrderOperateViewModel_Factory;
import com.mivanix.mall.order.ui.state.OrderStateFragment;
import com.mivanix.mall.order.ui.state.OrderStateFragment_MembersInjector;
import com.mivanix.mall.order.ui.state.OrderStateViewModel;
import com.mivanix.mall.order.ui.state.OrderStateViewModel_Factory;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment;
import com.mivanix.mall.order.ui.submit.SubmitOrderFragment_MembersInjector;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel;
import com.mivanix.mall.order.ui.submit.SubmitOrderViewModel_Factory;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.AccountRepository_Factory;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.repository.GlobalRepository_Factory;
import com.mivanix.mall.repository.TemplateRepository;
import com.mivanix.mall.repository.TemplateRepository_Factory;
import com.mivanix.mall.ui.MediaChooseFragment;
import com.mivanix.mall.ui.MediaChooseFragment_MembersInjector;
import com.mivanix.mall.ui.MediaViewModel;
import com.mivanix.mall.ui.MediaViewModel_Factory;
import com.mivanix.mall.ui.template.CommodityFragment;
import com.mivanix.mall.ui.template.CommodityFragment_MembersInjector;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.ui.template.NoteFragment_MembersInjector;
import com.mivanix.mall.ui.template.StrategyViewModel;
import com.mivanix.mall.ui.template.StrategyViewModel_Factory;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.UserActivity_MembersInjector;
import com.mivanix.mall.user.api.BlogService;
import com.mivanix.mall.user.api.FaceService;
import com.mivanix.mall.user.api.UserService;
import com.mivanix.mall.user.api.VerifyService;
import com.mivanix.mall.user.api.WalletService;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAccountFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddressFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAreaPickerFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeCertificationFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeContentDesignFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeDiscoveryFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeFaceFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeImageDesignFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLinkFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLinkTabFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLoginFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeMessageFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeMessageSettingFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNewInviteFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteDetailFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePersonalInfoFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePhoneCodeFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePortraitFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeQRCardFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeSaveAddressFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeSettingFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeUnVerifyListFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeUserNoteFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeVerifyListFragment;
import com.mivanix.mall.user.di.UserModule;
import com.mivanix.mall.user.di.UserModule_ProvideAssetServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideBlogServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideFaceServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideUserServiceFactory;
import com.mivanix.mall.user.di.UserModule_ProvideVerifyServiceFactory;
import com.mivanix.mall.user.repository.BlogRepository;
import com.mivanix.mall.user.repository.BlogRepository_Factory;
import com.mivanix.mall.user.repository.FaceRepository;
import com.mivanix.mall.user.repository.FaceRepository_Factory;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.repository.UserRepository_Factory;
import com.mivanix.mall.user.repository.VerifyRepository;
import com.mivanix.mall.user.repository.VerifyRepository_Factory;
import com.mivanix.mall.user.repository.WalletRepository;
import com.mivanix.mall.user.repository.WalletRepository_Factory;
import com.mivanix.mall.user.ui.address.AddressFragment;
import com.mivanix.mall.user.ui.address.AddressFragment_MembersInjector;
import com.mivanix.mall.user.ui.address.AddressViewModel;
import com.mivanix.mall.user.ui.address.AddressViewModel_Factory;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment_MembersInjector;
import com.mivanix.mall.user.ui.address.AreaViewModel;
import com.mivanix.mall.user.ui.address.AreaViewModel_Factory;
import com.mivanix.mall.user.ui.address.SaveAddressFragment;
import com.mivanix.mall.user.ui.address.SaveAddressFragment_MembersInjector;
import com.mivanix.mall.user.ui.certificate.FaceFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment_MembersInjector;
import com.mivanix.mall.user.ui.certificate.FaceViewModel;
import com.mivanix.mall.user.ui.certificate.FaceViewModel_Factory;
import com.mivanix.mall.user.ui.certificate.StatusFragment;
import com.mivanix.mall.user.ui.certificate.StatusFragment_MembersInjector;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.InvitedFragment;
import com.mivanix.mall.user.ui.link.InvitedFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.LinkFragment;
import com.mivanix.mall.user.ui.link.LinkFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.LinkTabFragment;
import com.mivanix.mall.user.ui.link.LinkTabFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.LinkViewModel;
import com.mivanix.mall.user.ui.link.LinkViewModel_Factory;
import com.mivanix.mall.user.ui.login.LoginFragment;
import com.mivanix.mall.user.ui.login.LoginFragment_MembersInjector;
import com.mivanix.mall.user.ui.login.LoginViewModel;
import com.mivanix.mall.user.ui.login.LoginViewModel_Factory;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.NoteViewModel;
import com.mivanix.mall.user.ui.note.NoteViewModel_Factory;
import com.mivanix.mall.user.ui.note.UserNoteFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel;
import com.mivanix.mall.user.ui.note.detail.NoteDetailViewModel_Factory;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel;
import com.mivanix.mall.user.ui.note.editor.EditorViewModel_Factory;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.PortraitFragment;
import com.mivanix.mall.user.ui.personal.PortraitFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.QRCardFragment;
import com.mivanix.mall.user.ui.personal.QRCardFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.UserFragment;
import com.mivanix.mall.user.ui.personal.UserFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.UserViewModel;
import com.mivanix.mall.user.ui.personal.UserViewModel_Factory;
import com.mivanix.mall.user.ui.setting.NotificationFragment;
import com.mivanix.mall.user.ui.setting.NotificationFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.NotificationViewModel;
import com.mivanix.mall.user.ui.setting.NotificationViewModel_Factory;
import com.mivanix.mall.user.ui.setting.PushSettingFragment;
import com.mivanix.mall.user.ui.setting.PushSettingFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.SettingFragment;
import com.mivanix.mall.user.ui.setting.SettingFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.SettingViewModel;
import com.mivanix.mall.user.ui.setting.SettingViewModel_Factory;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment_MembersInjector;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment_MembersInjector;
import com.mivanix.mall.user.ui.verify.VerifyViewModel;
import com.mivanix.mall.user.ui.verify.VerifyViewModel_Factory;
import com.mivanix.mall.user.ui.wallet.WalletFragment;
import com.mivanix.mall.user.ui.wallet.WalletFragment_MembersInjector;
import com.mivanix.mall.user.ui.wallet.WalletViewModel;
import com.mivanix.mall.user.ui.wallet.WalletViewModel_Factory;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jiguang.chat.activity.ChatDetailActivity;
import jiguang.chat.activity.ChatDetailActivity_MembersInjector;
import jiguang.chat.activity.fragment.JPushConversationListFragment;
import jiguang.chat.activity.fragment.JPushConversationListFragment_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Holds the provider fields and the nested subcomponent implementations and builders
// for the chat activity and its fragments, which wire dependencies into each
// fragment's members injector.
/**
 * Every dependency is held as a Provider rather than an instance. An object is obtained only when
 * get() is called on its field.
 *
 * Wires every app-wide object graph and the per-activity injectors. All providers are built once
 * in initialize, and later calls only read these fields. Fields wrapped in DoubleCheck hold one
 * shared instance per component. Fields that are not wrapped build a new object on every get().
 *
 * Object graph for the app. Shared services and repositories are wrapped in DoubleCheck, so each
 * is built once per component. View models are not, so each lookup builds a new one.
 *
 * Wires activities and their fragments to the app-wide providers held in the fields below. Each
 * injectable screen has a Builder, which must be seeded with the instance, and an Impl, whose
 * inject call fills that instance's fields from the providers.
 *
 * Component that maps activity classes to injector factories. Each contributed activity gets its
 * own nested subcomponent.
 *
 * Root graph for the assemble layer. Subcomponents are non-static inner classes, so each reads the
 * providers below through DaggerAssembleComponent.this and can only exist after this instance has
 * set them.
 *
 * This component holds providers for activity injector factories, an activity-keyed map of them, a
 * dispatcher over that map and the shared view model factory. Fragment subcomponents nested inside
 * it read the view model factory provider from here.
 *
 * Holds the providers shared by every activity and fragment subcomponent below. The nested classes
 * read these fields through DaggerAssembleComponent.this when they are constructed, so every field
 * they use must be set before the first subcomponent is built. Otherwise the member injectors
 * capture null providers.
 *
 * Component implementation for AssembleComponent. It holds providers of activity injector
 * factories, each typed like one value of the activity class map below.
 *
 * Root component for the activity level. It holds one injector-factory provider per activity type,
 * a map keyed by Activity class, and a DispatchingAndroidInjector that resolves an activity to its
 * injector through that map.
 *
 * Component that owns the providers every nested subcomponent reads. Each subcomponent copies
 * these fields through DaggerAssembleComponent.this when it is built, so a provider must already
 * be assigned before the first fragment subcomponent is created. A provider reassigned later is
 * not seen by subcomponents built earlier.
 *
 * Holds the application-wide providers that every fragment subcomponent below draws from. Each
 * nested subcomponent is an inner class, so it reads these fields directly instead of receiving
 * them through its builder.
 *
 * Root component. Every nested subcomponent is a non-static inner class that reads this instance's
 * providers through DaggerAssembleComponent.this, so it can only be built from an existing
 * DaggerAssembleComponent, and all subcomponents of one instance share the same provider objects.
 *
 * Root component for this module. It holds the providers that resolve an injector factory from an
 * Activity class, and creates one activity subcomponent per injected activity.
 *
 * Root component for the assemble module. Its three providers are shared by every nested
 * subcomponent below, which reads them through DaggerAssembleComponent.this while it is being
 * built. Each fragment subcomponent copies the provider reference in its initialize, so these
 * fields must already hold their providers before any fragment subcomponent is constructed. A
 * later reassignment is not seen by subcomponents that already exist.
 *
 * Top-level injector for the app. It holds the app-wide providers and creates one subcomponent per
 * activity, and each of those creates one subcomponent per fragment. It can only be built through
 * Builder, which requires an Application.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  /**
   * The provider fields are shared by every fragment subcomponent below. Each subcomponent reads
   * them once, in its initialize method, so they must be assigned before the first build() call.
   * A provider swapped in later does not reach subcomponents that already exist.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Application> applicationProvider;

  /**
   * Supplies ChatManager. DetailCommodityFragment is the only fragment here that receives it.
   */
  private Provider<ChatManager> provideMessageManagerProvider;

  /**
   * Read by the submit-order fragment's member injector.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * This provider yields a ChatDB despite its name. The ReserveDB comes from
   * provideReserveDbProvider2 further down, so choose by type, not by name.
   *
   * The same ChatDB provider feeds the JPush conversation list fragment, which injects it directly
   * rather than through a view model factory.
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

  /**
   * These providers are shared by every subcomponent. Subcomponents read them in their own
   * initialize, so they must be assigned before any subcomponent is built.
   *
   * Read by the cart fragment's member injector.
   *
   * Shared by the NoteDetail, Face, Login, Setting, Wallet and PersonalInfo fragment injectors.
   * A change to how this provider is created affects all of them.
   */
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

  /**
   * Read by the send-back fragment's member injector.
   */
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

  /**
   * Shared by every chat fragment subcomponent through a raw cast to
   * Provider<ViewModelProvider.Factory>. Changing this field's type keeps compiling, so a type
   * mismatch would only surface at injection time.
   *
   * Every fragment subcomponent below reuses this one provider, so the scoping it has applies to
   * all of them alike.
   *
   * The single view model factory provider that every order fragment subcomponent aliases as its
   * ViewModelProvider.Factory.
   *
   * Every fragment subcomponent that injects a view-model factory reads this one provider
   * through a raw cast.
   *
   * Every fragment subcomponent binds ViewModelProvider.Factory to this one provider, so all of
   * them draw their factory from the same source.
   */
  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Two different classes share the simple name SearchViewModel. The import covers the commodity
   * one, served by searchViewModelProvider, so this one must stay fully qualified.
   *
   * Fully qualified because the commodity SearchViewModel is imported under the same simple name.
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
   *
   * Class-keyed map that DefaultViewModelFactory uses to pick a view model provider. It is filled
   * at the end of initialize2.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<UserActivityModule_ContributeMainActivity.UserActivitySubcomponent.Builder> userActivitySubcomponentBuilderProvider;

  private Provider<CommonActivityModule_ContributeCommonActivity.CommonActivitySubcomponent.Builder> commonActivitySubcomponentBuilderProvider;

  private Provider<CommodityActivityModule_ContributeMainActivity.CommodityActivitySubcomponent.Builder> commodityActivitySubcomponentBuilderProvider;

  private Provider<ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder> chatDetailActivitySubcomponentBuilderProvider;

  private Provider<ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider2;

  private Provider<OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent.Builder> orderActivitySubcomponentBuilderProvider;

  /**
   * Keyed by Activity class. DispatchingAndroidInjector looks up the runtime class of the activity
   * being injected. An activity with no entry here cannot be injected through it, and inject
   * throws IllegalArgumentException.
   *
   * Keyed by the exact Activity class. An activity whose class has no entry here cannot be
   * injected through the dispatching injector, even if it extends one of the keyed classes.
   *
   * Activity classes mapped to providers of their injector factories; this is the activity-level
   * counterpart of the fragment map in ChatActivitySubcomponentImpl.
   *
   * Maps each concrete Activity class to the provider of its injector factory.
   * DispatchingAndroidInjector looks activities up by exact class, so an activity missing from
   * this map cannot be injected.
   *
   * The key is the exact activity class and the value provides that activity's injector factory.
   * The dispatcher below reads this map.
   *
   * Keyed by concrete Activity class, so an activity subclass needs its own key to be found.
   *
   * Keyed by the exact Activity class. DispatchingAndroidInjector looks up the instance's runtime
   * class, so a subclass of a listed activity finds no entry and is not injected through this map.
   *
   * Factories keyed by activity class. DispatchingAndroidInjector picks the factory by the
   * concrete class of the activity it is given, so each injectable Activity needs its own entry,
   * and a class with no entry cannot be injected.
   *
   * Class-to-provider map handed to the dispatching injector. A lookup goes by the exact runtime
   * class, so a subclass that is not listed as its own key gets no injector.
   *
   * Maps each activity class to the provider of its injector factory. Lookups match the exact
   * class key, so an activity subclass needs its own entry.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dagger's DispatchingAndroidInjector looks up the factory for an activity's runtime class and
   * throws if that class has no binding.
   *
   * Built from the map above. This is the entry point that activities are injected through.
   */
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

  /**
   * Provider for com.mivanix.mall.im.ui.search.SearchViewModel. The imported SearchViewModel
   * (commodity) uses bindSearchViewModelProvider, so the suffix keeps the two apart.
   */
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
   *
   * One provider per activity entry in the map above, eight in all. Adding an activity needs a new
   * provider here and a matching map entry.
   *
   * The numeric suffixes only tell the eight activity-level providers apart. They carry no
   * ordering rule beyond matching the entry they are paired with when the map is built.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  /**
   * Same value type as the activity map's entries. The numeric suffix only tells the two fields
   * apart.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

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
    this.chatActivitySubcomponentBuilderProvider2 = new dagger.internal.Factory<ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent.Builder>() {
      @Override
      public ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent.Builder get() {
        return new JChatActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider9 = (Provider) chatActivitySubcomponentBuilderProvider2;
    // The initial capacity of 9 matches the nine put calls below. When adding an activity, add
    // its subcomponent provider above this point and its put call here; otherwise the map never
    // learns about it.
    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(9)
        .put(CommonActivity.class, (Provider) bindAndroidInjectorFactoryProvider)
        .put(CommodityActivity.class, (Provider) bindAndroidInjectorFactoryProvider2)
        .put(UserActivity.class, (Provider) bindAndroidInjectorFactoryProvider3)
        .put(OrderActivity.class, (Provider) bindAndroidInjectorFactoryProvider4)
        .put(ChatActivity.class, (Provider) bindAndroidInjectorFactoryProvider5)
        .put(ChatDetailActivity.class, (Provider) bindAndroidInjectorFactoryProvider6)
        .put(MainActivity.class, (Provider) bindAndroidInjectorFactoryProvider7)
        .put(SplashActivity.class, (Provider) bindAndroidInjectorFactoryProvider8)
        .put(jiguang.chat.activity.ChatActivity.class, (Provider) bindAndroidInjectorFactoryProvider9)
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

  /**
   * MainActivity scope: it holds the builders for the five fragments hosted by the activity, and
   * the injector for the activity itself.
   */
  private final class MainActivitySubcomponentImpl
      implements AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder> discoveryFragmentSubcomponentBuilderProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<AppFragmentBuildersModule_ContributeConversationListFragment.JPushConversationListFragmentSubcomponent.Builder> jPushConversationListFragmentSubcomponentBuilderProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder> noteFragmentSubcomponentBuilderProvider;

    private Provider<AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    /**
     * All wiring happens once, in the constructor. Each inject call afterwards only reuses the
     * stored injector.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Every get() creates a new builder, so each fragment injection seeds its own
      // instance. No seedInstance state is shared between two fragments of the same type.
      this.discoveryFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder>() {
            @Override
            public AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder get() {
              return new AFBM_CDF_DiscoveryFragmentSubcomponentBuilder();
            }
          };
      // A Provider of a builder type is not a Provider of AndroidInjector.Factory under Java
      // generics, even though the builder is a factory. The cast goes through the raw
      // Provider type, which is why initialize suppresses unchecked warnings.
      this.bindAndroidInjectorFactoryProvider =
          (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) discoveryFragmentSubcomponentBuilderProvider;

      this.homeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) homeFragmentSubcomponentBuilderProvider;

      this.userFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder>() {
            @Override
            public AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent.Builder get() {
              return new UserFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) userFragmentSubcomponentBuilderProvider;

      this.noteFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder>() {
            @Override
            public AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder get() {
              return new AFBM_CNF_NoteFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) noteFragmentSubcomponentBuilderProvider;

      this.jPushConversationListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<AppFragmentBuildersModule_ContributeConversationListFragment.JPushConversationListFragmentSubcomponent.Builder>() {
            @Override
            public AppFragmentBuildersModule_ContributeConversationListFragment.JPushConversationListFragmentSubcomponent.Builder get() {
              return new AFBM_CCLF_JPushConversationListFragmentSubcomponentBuilder();
            }
          };
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) jPushConversationListFragmentSubcomponentBuilderProvider;

      // Each fragment class maps to a provider of its own subcomponent builder. The lookup
      // is by the exact class of the fragment being injected, so a subclass of a listed
      // fragment finds no entry unless it is added here. The 5 matches the five put calls
      // below; keep the two in step when adding or removing a fragment.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(5)
              .put(DiscoveryFragment.class, bindAndroidInjectorFactoryProvider)
              .put(HomeFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(UserFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(NoteFragment.class, bindAndroidInjectorFactoryProvider4)
              .put(JPushConversationListFragment.class, bindAndroidInjectorFactoryProvider5)
              .build();

      // This fragment injector is handed to MainActivity through its members injector. That
      // is how the activity's fragments reach the five builders in the map above.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.<Fragment>create(
              mapOfClassOfAndProviderOfFactoryOfProvider);

      // The injector captures dispatchingAndroidInjectorProvider and the outer providers by
      // value at this point. It must come after the dispatching injector is assigned, and
      // the outer component's providers must already be set before any MainActivity
      // subcomponent is built.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerAssembleComponent.this.globalRepositoryProvider,
              DaggerAssembleComponent.this.provideSharedPreferencesProvider,
              DaggerAssembleComponent.this.provideMessageManagerProvider);
    }

    /**
     * Injecting the same activity again sets its fields again from the same providers.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same contract as the activity builder: seed with a non-null HomeFragment, then build.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent
        .Builder {
      private HomeFragment seedInstance;

      @Override
      public AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The home fragment gets the view-model factory and the global repository.
     */
    private final class HomeFragmentSubcomponentImpl
        implements AppFragmentBuildersModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<HomeFragment> homeFragmentMembersInjector;

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragmentSubcomponentBuilder builder) {
        // This unchecked raw cast lets the shared DefaultViewModelFactory provider serve
        // where a ViewModelProvider.Factory provider is expected. It holds only while
        // DefaultViewModelFactory is a ViewModelProvider.Factory; otherwise the failure
        // appears as a ClassCastException at injection time, not here.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;

        // The argument order follows HomeFragment_MembersInjector.create: the factory
        // first, then the global repository.
        this.homeFragmentMembersInjector =
            HomeFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.globalRepositoryProvider);
      }

      @Override
      public void inject(HomeFragment fragment) {
        homeFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same seeding rule as the other builders; build throws IllegalStateException if no
     * UserFragment was seeded.
     */
    private final class UserFragmentSubcomponentBuilder
        extends AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent
        .Builder {
      private UserFragment seedInstance;

      @Override
      public AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The user fragment is the only fragment here that also receives the account repository.
     */
    private final class UserFragmentSubcomponentImpl
        implements AppFragmentBuildersModule_ContributeUserFragment.UserFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<UserFragment> userFragmentMembersInjector;

      private UserFragmentSubcomponentImpl(UserFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserFragmentSubcomponentBuilder builder) {
        // Same cast as in the home fragment, so all fragments that take a view-model
        // factory share the one outer DefaultViewModelFactory provider.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;

        // The argument order follows UserFragment_MembersInjector.create: the factory, the
        // account repository, then the global repository.
        this.userFragmentMembersInjector =
            UserFragment_MembersInjector.create(
                bindViewModelFactoryProvider,
                DaggerAssembleComponent.this.accountRepositoryProvider,
                DaggerAssembleComponent.this.globalRepositoryProvider);
      }

      @Override
      public void inject(UserFragment fragment) {
        userFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for NoteFragment. A missing seed fails in build, and a null seed fails in
     * seedInstance.
     */
    private final class AFBM_CNF_NoteFragmentSubcomponentBuilder
        extends AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent
        .Builder {
      private NoteFragment seedInstance;

      @Override
      public AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new AFBM_CNF_NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment instance) {
        this.seedInstance =
            Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for DiscoveryFragment, with the same seeding rule.
     */
    private final class AFBM_CDF_DiscoveryFragmentSubcomponentBuilder
        extends AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent
        .Builder {
      private DiscoveryFragment seedInstance;

      @Override
      public AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DiscoveryFragment.class.getCanonicalName() + " must be set");
        }
        return new AFBM_CDF_DiscoveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoveryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AFBM_CNF_NoteFragmentSubcomponentImpl
        implements AppFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<NoteFragment> noteFragmentMembersInjector;

      private AFBM_CNF_NoteFragmentSubcomponentImpl(AFBM_CNF_NoteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AFBM_CNF_NoteFragmentSubcomponentBuilder builder) {
        // The note fragment takes only the view-model factory and no repositories.
        this.bindViewModelFactoryProvider =
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;

        this.noteFragmentMembersInjector =
            NoteFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteFragment fragment) {
        noteFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * The discovery fragment takes no view-model factory, so no cast of the outer factory
     * provider is needed here.
     */
    private final class AFBM_CDF_DiscoveryFragmentSubcomponentImpl
        implements AppFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent {
      private MembersInjector<DiscoveryFragment> discoveryFragmentMembersInjector;

      private AFBM_CDF_DiscoveryFragmentSubcomponentImpl(AFBM_CDF_DiscoveryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final AFBM_CDF_DiscoveryFragmentSubcomponentBuilder builder) {
        // The global repository comes before the user repository, matching
        // DiscoveryFragment_MembersInjector.create.
        this.discoveryFragmentMembersInjector =
            DiscoveryFragment_MembersInjector.create(
                DaggerAssembleComponent.this.globalRepositoryProvider,
                DaggerAssembleComponent.this.userRepositoryProvider);
      }

      @Override
      public void inject(DiscoveryFragment fragment) {
        discoveryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for the conversation list fragment, with the same seeding rule as the others.
     */
    private final class AFBM_CCLF_JPushConversationListFragmentSubcomponentBuilder
        extends AppFragmentBuildersModule_ContributeConversationListFragment
        .JPushConversationListFragmentSubcomponent.Builder {
      private JPushConversationListFragment seedInstance;

      @Override
      public AppFragmentBuildersModule_ContributeConversationListFragment
          .JPushConversationListFragmentSubcomponent
      build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              JPushConversationListFragment.class.getCanonicalName() + " must be set");
        }
        return new AFBM_CCLF_JPushConversationListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JPushConversationListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike the other fragments, the conversation list fragment is wired to the chat database
     * and the executors rather than to repositories.
     */
    private final class AFBM_CCLF_JPushConversationListFragmentSubcomponentImpl
        implements AppFragmentBuildersModule_ContributeConversationListFragment
        .JPushConversationListFragmentSubcomponent {
      private MembersInjector<JPushConversationListFragment>
          jPushConversationListFragmentMembersInjector;

      private AFBM_CCLF_JPushConversationListFragmentSubcomponentImpl(
          AFBM_CCLF_JPushConversationListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final AFBM_CCLF_JPushConversationListFragmentSubcomponentBuilder builder) {
        // provideReserveDbProvider supplies the ChatDB; the executors come second,
        // matching the create signature.
        this.jPushConversationListFragmentMembersInjector =
            JPushConversationListFragment_MembersInjector.create(
                DaggerAssembleComponent.this.provideReserveDbProvider,
                DaggerAssembleComponent.this.appExecutorsProvider);
      }

      @Override
      public void inject(JPushConversationListFragment fragment) {
        jPushConversationListFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Builder for MainActivity. Calls run in the order seedInstance, then build.
   */
  private final class MainActivitySubcomponentBuilder
      extends AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public AppActivityModule_ContributeAssembleActivity.MainActivitySubcomponent build() {
      // build() refuses to run without a seeded activity, so a subcomponent always exists
      // for one concrete MainActivity. A null seed is rejected earlier, in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws NullPointerException on null, so the null check in build() only
      // catches a builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-scoped subcomponent for ChatActivity. It owns the map from the chat, contact, search,
   * tribe, detail and streaming fragment classes to their subcomponent builders. Being an inner,
   * private class, it is only created from inside this component and can reach the component's
   * state.
   *
   * This is an inner class, not a static one, so every nested builder and subcomponent reaches
   * the outer provider fields through DaggerAssembleComponent.this. None of them can be created
   * without an enclosing component.
   *
   * Owns the fragment subcomponents for the chat screen. They are inner classes, so each fragment
   * subcomponent needs an enclosing ChatActivitySubcomponentImpl instance.
   */
  private final class ChatActivitySubcomponentImpl
      implements ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent {
    private Provider<ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.Builder> applyDetailFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder> applyWayFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    /**
     * This field and the ones below share names with the outer component's activity-level fields.
     * Inside this class they refer to the fragment-level versions, which take Fragment keys
     * instead of Activity keys.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    /**
     * Set last in initialize; calling inject before initialize has run would hit a null field.
     */
    private MembersInjector<ChatActivity> chatActivityMembersInjector;

    /**
     * The builder types are nested in the module's contribute types, and their names do not always
     * match the fragment. ChooseMemberFragment's builder sits under
     * ContributeACreateTribeFragment, and SearchLefUserFragment's under
     * ContributeSearchFriendFragment. Go by the type, not the module name, when tracing a binding.
     */
    private Provider<ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent.Builder>
        jPushConversationListFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Builder>
        conversationListFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.Builder>
        recommendFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.Builder>
        friendConversationFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.Builder>
        searchLefUserFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.Builder>
        sendApplyFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent.Builder>
        chooseMemberFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent.Builder>
        tribeListFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>
        chatDetailFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder>
        contactTabFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent.Builder>
        guestStreamingFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent.Builder>
        livePresetFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent.Builder>
        createStreamingFragmentSubcomponentBuilderProvider;

    /**
     * All providers are wired once, here. The builder objects they hand out are only created
     * later, on each get().
     */
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Order matters here. Every builder provider and its bindAndroidInjectorFactoryProvider alias
     * must be assigned before the map is built, because put stores whatever the field holds at
     * that moment. The map has to exist before the dispatching injector is created, and that
     * injector before the members injector. Moving any step earlier would capture a null field.
     */
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts from a fresh
      // subcomponent and nothing is shared between two fragments or two injections of the same
      // fragment.
      this.jPushConversationListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent.Builder get() {
          return new CFBM_CJPCLF_JPushConversationListFragmentSubcomponentBuilder();
        }
      };
      // The raw cast reuses the builder provider as a provider of AndroidInjector.Factory. This
      // holds because dagger.android subcomponent builders implement AndroidInjector.Factory. The
      // cast is unchecked, so a builder type that did not implement it would only fail at runtime.
      this.bindAndroidInjectorFactoryProvider = (Provider) jPushConversationListFragmentSubcomponentBuilderProvider;
      this.conversationListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Builder get() {
          return new ConversationListFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider2 = (Provider) conversationListFragmentSubcomponentBuilderProvider;
      this.contactFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder get() {
          return new ContactFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider3 = (Provider) contactFragmentSubcomponentBuilderProvider;
      this.recommendFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.Builder get() {
          return new RecommendFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider4 = (Provider) recommendFragmentSubcomponentBuilderProvider;
      this.friendConversationFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.Builder get() {
          return new FriendConversationFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider5 = (Provider) friendConversationFragmentSubcomponentBuilderProvider;
      this.applyWayFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder get() {
          return new ApplyWayFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider6 = (Provider) applyWayFragmentSubcomponentBuilderProvider;
      this.searchLefUserFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.Builder get() {
          return new SearchLefUserFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider7 = (Provider) searchLefUserFragmentSubcomponentBuilderProvider;
      this.sendApplyFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.Builder get() {
          return new SendApplyFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider8 = (Provider) sendApplyFragmentSubcomponentBuilderProvider;
      this.applyDetailFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.Builder get() {
          return new ApplyDetailFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider9 = (Provider) applyDetailFragmentSubcomponentBuilderProvider;
      this.chooseMemberFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent.Builder get() {
          return new ChooseMemberFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider10 = (Provider) chooseMemberFragmentSubcomponentBuilderProvider;
      this.tribeListFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent.Builder get() {
          return new TribeListFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider11 = (Provider) tribeListFragmentSubcomponentBuilderProvider;
      this.chatDetailFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent.Builder get() {
          return new ChatDetailFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider12 = (Provider) chatDetailFragmentSubcomponentBuilderProvider;
      this.contactTabFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder get() {
          return new ContactTabFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider13 = (Provider) contactTabFragmentSubcomponentBuilderProvider;
      this.guestStreamingFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent.Builder get() {
          return new GuestStreamingFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider14 = (Provider) guestStreamingFragmentSubcomponentBuilderProvider;
      this.livePresetFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent.Builder get() {
          return new LivePresetFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider15 = (Provider) livePresetFragmentSubcomponentBuilderProvider;
      this.createStreamingFragmentSubcomponentBuilderProvider = new dagger.internal.Factory<ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent.Builder>() {
        @Override
        public ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent.Builder get() {
          return new CreateStreamingFragmentSubcomponentBuilder();
        }
      };
      this.bindAndroidInjectorFactoryProvider16 = (Provider) createStreamingFragmentSubcomponentBuilderProvider;
      // Each fragment class is a key that points at the provider of its own subcomponent builder.
      // The dispatching injector looks up a fragment's exact runtime class, so a subclass or any
      // fragment not listed here cannot be injected through this activity. The provider numbers do
      // not follow the order the fields are declared in; only these put calls decide which
      // fragment gets which builder. The 16 passed to builder matches the number of put calls and
      // has to change whenever an entry is added or removed.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory
          .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(16)
          .put(JPushConversationListFragment.class, bindAndroidInjectorFactoryProvider)
          .put(ConversationListFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(ContactFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(RecommendFragment.class, bindAndroidInjectorFactoryProvider4)
          .put(FriendConversationFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(ApplyWayFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(SearchLefUserFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(SendApplyFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(ApplyDetailFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(ChooseMemberFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(TribeListFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(ChatDetailFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(ContactTabFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(GuestStreamingFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(LivePresetFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(CreateStreamingFragment.class, bindAndroidInjectorFactoryProvider16)
          .build();

      // The fragment-level dispatching injector is built on the map provider. ChatActivity hands
      // it to its fragments, so only the sixteen classes in the map are reachable from this
      // activity.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Fragment>create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The members injector keeps the provider rather than a ready injector, so the dispatching
      // injector is obtained when inject runs, not when the subcomponent is built.
      this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * This fills ChatActivity's injected members, which gives it the fragment dispatching
     * injector. It must run before any hosted fragment asks for injection; otherwise that fragment
     * finds no injector to use.
     */
    @Override
    public void inject(ChatActivity activity) {
      chatActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This builder produces the subcomponent for ChooseMemberFragment. The module nested type
     * it extends is ContributeACreateTribeFragment.
     */
    private final class ChooseMemberFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent.Builder {
      private ChooseMemberFragment seedInstance;

      @Override
      public void seedInstance(ChooseMemberFragment instance) {
        // A null fragment fails here with NullPointerException, not later in build().
        // Calling seedInstance() again replaces the earlier value.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent build() {
        // The seed is checked only to make sure seedInstance() was called before build().
        // If build() is called without it, this throws IllegalStateException naming the
        // fragment class. The same rule applies to every builder in this class.
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseMemberFragment.class.getCanonicalName() + " must be set");
        }
        // Each build() creates a new subcomponent with its own injector. Nothing from one
        // build is reused by the next, except the outer providers, which are shared.
        return new ChooseMemberFragmentSubcomponentImpl(this);
      }
    }

    /**
     * This subcomponent injects ChooseMemberFragment with the view model factory and the chat
     * manager provider.
     */
    private final class ChooseMemberFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeACreateTribeFragment.ChooseMemberFragmentSubcomponent {
      private MembersInjector<ChooseMemberFragment> chooseMemberFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private ChooseMemberFragmentSubcomponentImpl(ChooseMemberFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ChooseMemberFragmentSubcomponentBuilder builder) {
        // This must run before the next line, because create() receives this field's
        // current value. It also copies the outer defaultViewModelFactoryProvider at build
        // time, so if the outer field is still unset, the injector captures null.
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // The view model factory comes first and the message manager second. The argument
        // order has to match the parameter order of
        // ChooseMemberFragment_MembersInjector.create.
        this.chooseMemberFragmentMembersInjector = ChooseMemberFragment_MembersInjector.create(bindViewModelFactoryProvider, provideMessageManagerProvider);
      }

      @Override
      public void inject(ChooseMemberFragment fragment) {
        // Each call injects from the same providers captured at build time. Injecting the
        // same fragment twice sets its members again.
        chooseMemberFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class TribeListFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent.Builder {
      private TribeListFragment seedInstance;

      @Override
      public void seedInstance(TribeListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TribeListFragment.class.getCanonicalName() + " must be set");
        }
        return new TribeListFragmentSubcomponentImpl(this);
      }
    }

    private final class TribeListFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeTribeListFragment.TribeListFragmentSubcomponent {
      private MembersInjector<TribeListFragment> tribeListFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private TribeListFragmentSubcomponentImpl(TribeListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final TribeListFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // TribeListFragment receives only the view model factory.
        this.tribeListFragmentMembersInjector = TribeListFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(TribeListFragment fragment) {
        tribeListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ChatDetailFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent {
      /**
       * The builder is accepted but never read. Its seeded fragment is not kept, because
       * inject() receives the fragment directly.
       */
      private ChatDetailFragmentSubcomponentImpl(ChatDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChatDetailFragment fragment) {
        // ChatDetailFragment has no members to inject, so this call leaves the fragment
        // untouched. Its subcomponent holds no providers and builds no injector.
        MembersInjectors.<ChatDetailFragment>noOp().injectMembers(fragment);
      }
    }

    private final class ChatDetailFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent.Builder {
      private ChatDetailFragment seedInstance;

      @Override
      public void seedInstance(ChatDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeChatDetailFragment.ChatDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class ContactTabFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder {
      private ContactTabFragment seedInstance;

      @Override
      public void seedInstance(ContactTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContactTabFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactTabFragmentSubcomponentImpl(this);
      }
    }

    private final class ContactTabFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent {
      private MembersInjector<ContactTabFragment> contactTabFragmentMembersInjector;

      private ContactTabFragmentSubcomponentImpl(ContactTabFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ContactTabFragmentSubcomponentBuilder builder) {
        // Unlike its sibling fragments, ContactTabFragment gets no view model factory,
        // only the ChatDB provider. Because of that, initialize sets no
        // bindViewModelFactoryProvider field here.
        this.contactTabFragmentMembersInjector = ContactTabFragment_MembersInjector.create(provideReserveDbProvider);
      }

      @Override
      public void inject(ContactTabFragment fragment) {
        contactTabFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class GuestStreamingFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent.Builder {
      private GuestStreamingFragment seedInstance;

      @Override
      public void seedInstance(GuestStreamingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GuestStreamingFragment.class.getCanonicalName() + " must be set");
        }
        return new GuestStreamingFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The subcomponents for GuestStreamingFragment, LivePresetFragment,
     * CreateStreamingFragment and SearchLefUserFragment all follow one pattern. The factory
     * field is set first, then the injector is created from it, and both stay fixed for the
     * life of the subcomponent.
     */
    private final class GuestStreamingFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeGuestStreamingFragment.GuestStreamingFragmentSubcomponent {
      private MembersInjector<GuestStreamingFragment> guestStreamingFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private GuestStreamingFragmentSubcomponentImpl(GuestStreamingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final GuestStreamingFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // GuestStreamingFragment receives only the view model factory.
        this.guestStreamingFragmentMembersInjector = GuestStreamingFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(GuestStreamingFragment fragment) {
        guestStreamingFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LivePresetFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent.Builder {
      private LivePresetFragment seedInstance;

      @Override
      public void seedInstance(LivePresetFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LivePresetFragment.class.getCanonicalName() + " must be set");
        }
        return new LivePresetFragmentSubcomponentImpl(this);
      }
    }

    private final class LivePresetFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeLivePresetFragment.LivePresetFragmentSubcomponent {
      private MembersInjector<LivePresetFragment> livePresetFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private LivePresetFragmentSubcomponentImpl(LivePresetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LivePresetFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // LivePresetFragment receives the view model factory and then the
        // SharedPreferences provider, in that argument order.
        this.livePresetFragmentMembersInjector = LivePresetFragment_MembersInjector.create(bindViewModelFactoryProvider, provideSharedPreferencesProvider);
      }

      @Override
      public void inject(LivePresetFragment fragment) {
        livePresetFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CreateStreamingFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent.Builder {
      private CreateStreamingFragment seedInstance;

      @Override
      public void seedInstance(CreateStreamingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CreateStreamingFragment.class.getCanonicalName() + " must be set");
        }
        return new CreateStreamingFragmentSubcomponentImpl(this);
      }
    }

    private final class CreateStreamingFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeCreateStreamingFragment.CreateStreamingFragmentSubcomponent {
      private MembersInjector<CreateStreamingFragment> createStreamingFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private CreateStreamingFragmentSubcomponentImpl(CreateStreamingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CreateStreamingFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // CreateStreamingFragment takes three providers in this order: executors, view
        // model factory, account repository. The factory field is assigned on the line
        // above so it is non-null here.
        this.createStreamingFragmentMembersInjector = CreateStreamingFragment_MembersInjector.create(appExecutorsProvider, bindViewModelFactoryProvider, accountRepositoryProvider);
      }

      @Override
      public void inject(CreateStreamingFragment fragment) {
        createStreamingFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * This builder produces the SearchLefUserFragment subcomponent. It follows the same seed
     * rules as the other builders: null is rejected in seedInstance(), and a missing seed is
     * rejected in build().
     */
    private final class SearchLefUserFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.Builder {
      private SearchLefUserFragment seedInstance;

      @Override
      public void seedInstance(SearchLefUserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchLefUserFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchLefUserFragmentSubcomponentImpl(this);
      }
    }

    private final class SearchLefUserFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent {
      private MembersInjector<SearchLefUserFragment> searchLefUserFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private SearchLefUserFragmentSubcomponentImpl(SearchLefUserFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SearchLefUserFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // SearchLefUserFragment receives the view model factory and then the account
        // repository provider. The module nested type it comes from is
        // ContributeSearchFriendFragment.
        this.searchLefUserFragmentMembersInjector = SearchLefUserFragment_MembersInjector.create(bindViewModelFactoryProvider, accountRepositoryProvider);
      }

      @Override
      public void inject(SearchLefUserFragment fragment) {
        searchLefUserFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class SendApplyFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.Builder {
      private SendApplyFragment seedInstance;

      @Override
      public void seedInstance(SendApplyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SendApplyFragment.class.getCanonicalName() + " must be set");
        }
        return new SendApplyFragmentSubcomponentImpl(this);
      }
    }

    private final class SendApplyFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent {
      private MembersInjector<SendApplyFragment> sendApplyFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private SendApplyFragmentSubcomponentImpl(SendApplyFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SendApplyFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // SendApplyFragment receives only the view model factory.
        this.sendApplyFragmentMembersInjector = SendApplyFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(SendApplyFragment fragment) {
        sendApplyFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ApplyDetailFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.Builder {
      private ApplyDetailFragment seedInstance;

      @Override
      public void seedInstance(ApplyDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ApplyDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ApplyDetailFragmentSubcomponentImpl(this);
      }
    }

    private final class ApplyDetailFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent {
      private MembersInjector<ApplyDetailFragment> applyDetailFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private ApplyDetailFragmentSubcomponentImpl(ApplyDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ApplyDetailFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // ApplyDetailFragment receives the view model factory and then the chat repository
        // provider. This is the only fragment here that gets ChatRepository.
        this.applyDetailFragmentMembersInjector = ApplyDetailFragment_MembersInjector.create(bindViewModelFactoryProvider, chatRepositoryProvider);
      }

      @Override
      public void inject(ApplyDetailFragment fragment) {
        applyDetailFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ApplyWayFragmentSubcomponentBuilder extends ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder {
      private ApplyWayFragment seedInstance;

      @Override
      public void seedInstance(ApplyWayFragment instance) {
        // Rejects null immediately, so build() can only see a null seed if seedInstance was never
        // called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ApplyWayFragment.class.getCanonicalName() + " must be set");
        }
        return new ApplyWayFragmentSubcomponentImpl(this);
      }
    }

    private final class ApplyWayFragmentSubcomponentImpl implements ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent {
      private MembersInjector<ApplyWayFragment> applyWayFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private ApplyWayFragmentSubcomponentImpl(ApplyWayFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ApplyWayFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // ApplyWayFragment receives only the view model factory.
        this.applyWayFragmentMembersInjector = ApplyWayFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ApplyWayFragment fragment) {
        applyWayFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class FriendConversationFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.Builder {
      private FriendConversationFragment seedInstance;

      @Override
      public ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent
          build() {
        // Fails fast when the fragment was never seeded, instead of producing a subcomponent with
        // no fragment bound.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FriendConversationFragment.class.getCanonicalName() + " must be set");
        }
        // Each build() makes a fresh subcomponent with its own members injector; nothing is cached
        // between fragments.
        return new FriendConversationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendConversationFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FriendConversationFragmentSubcomponentImpl
        implements ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent {
      /**
       * Holds the same provider object as the outer defaultViewModelFactoryProvider, viewed under
       * the interface type that the members injector expects.
       */
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<FriendConversationFragment>
          friendConversationFragmentMembersInjector;

      /**
       * All field setup happens in initialize, so the fields stay null until the constructor
       * returns.
       */
      private FriendConversationFragmentSubcomponentImpl(
          FriendConversationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final FriendConversationFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Supplies the view model factory and ChatRepository. The argument order must match the
        // parameter order of FriendConversationFragment_MembersInjector.create.
        this.friendConversationFragmentMembersInjector =
            FriendConversationFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.chatRepositoryProvider);
      }

      @Override
      public void inject(FriendConversationFragment fragment) {
        // Injects into the passed fragment. The seeded instance is not used here.
        friendConversationFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class RecommendFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.Builder {
      private RecommendFragment seedInstance;

      @Override
      public ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RecommendFragment.class.getCanonicalName() + " must be set");
        }
        return new RecommendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RecommendFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RecommendFragmentSubcomponentImpl
        implements ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

      private RecommendFragmentSubcomponentImpl(RecommendFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final RecommendFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // RecommendFragment takes AccountRepository instead of ChatRepository. The arguments must
        // stay in the order that create declares them.
        this.recommendFragmentMembersInjector =
            RecommendFragment_MembersInjector.create(
                bindViewModelFactoryProvider, DaggerAssembleComponent.this.accountRepositoryProvider);
      }

      @Override
      public void inject(RecommendFragment fragment) {
        recommendFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ContactFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
      private ContactFragment seedInstance;

      @Override
      public ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactFragment.class.getCanonicalName() + " must be set");
        }
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ContactFragment receives only the view model factory and no repository.
     */
    private final class ContactFragmentSubcomponentImpl
        implements ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ContactFragment> contactFragmentMembersInjector;

      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final ContactFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // A single-argument create; adding a field to ContactFragment needs a new provider passed
        // here.
        this.contactFragmentMembersInjector =
            ContactFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ContactFragment fragment) {
        contactFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ConversationListFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Builder {
      private ConversationListFragment seedInstance;

      @Override
      public ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConversationListFragment.class.getCanonicalName() + " must be set");
        }
        return new ConversationListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConversationListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Like ContactFragment, this fragment receives only the view model factory.
     */
    private final class ConversationListFragmentSubcomponentImpl
        implements ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ConversationListFragment> conversationListFragmentMembersInjector;

      private ConversationListFragmentSubcomponentImpl(
          ConversationListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final ConversationListFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.conversationListFragmentMembersInjector =
            ConversationListFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ConversationListFragment fragment) {
        conversationListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class CFBM_CJPCLF_JPushConversationListFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent.Builder {
      private JPushConversationListFragment seedInstance;

      @Override
      public ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              JPushConversationListFragment.class.getCanonicalName() + " must be set");
        }
        return new CFBM_CJPCLF_JPushConversationListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JPushConversationListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This subcomponent has no view model factory field. JPushConversationListFragment gets the
     * database and executors from the root component directly.
     */
    private final class CFBM_CJPCLF_JPushConversationListFragmentSubcomponentImpl
        implements ChatFragmentBuildersModule_ContributeJPushConversationListFragment.JPushConversationListFragmentSubcomponent {
      private MembersInjector<JPushConversationListFragment> jPushConversationListFragmentMembersInjector;

      private CFBM_CJPCLF_JPushConversationListFragmentSubcomponentImpl(
          CFBM_CJPCLF_JPushConversationListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final CFBM_CJPCLF_JPushConversationListFragmentSubcomponentBuilder builder) {
        // Reads the outer fields through the implicit DaggerAssembleComponent.this. The ChatDB
        // provider comes first, then AppExecutors, matching the create signature.
        this.jPushConversationListFragmentMembersInjector =
            JPushConversationListFragment_MembersInjector.create(provideReserveDbProvider, appExecutorsProvider);
      }

      @Override
      public void inject(JPushConversationListFragment fragment) {
        jPushConversationListFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Builder for ChatDetailActivity. It must be seeded with a non-null activity before build.
   */
  private final class ChatDetailActivitySubcomponentBuilder
      extends ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent
      .Builder {
    private ChatDetailActivity seedInstance;

    @Override
    public ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * ChatDetailActivity has no fragment map, so it needs only its own members injector.
   */
  private final class ChatDetailActivitySubcomponentImpl
      implements ChatActivityModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent {
    private MembersInjector<ChatDetailActivity> chatDetailActivityMembersInjector;

    private ChatDetailActivitySubcomponentImpl(ChatDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ChatDetailActivitySubcomponentBuilder builder) {
      // The detail service comes first, then the account repository, both taken from the
      // outer component.
      this.chatDetailActivityMembersInjector =
          ChatDetailActivity_MembersInjector.create(
              DaggerAssembleComponent.this.provideDetailServiceProvider,
              DaggerAssembleComponent.this.accountRepositoryProvider);
    }

    /**
     * This fills the activity's fields. The providers are read at injection time, not when the
     * subcomponent was built.
     */
    @Override
    public void inject(ChatDetailActivity activity) {
      chatDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builder for the conversation chat. It must be seeded with a non-null activity before build.
   */
  private final class JChatActivitySubcomponentBuilder
      extends ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent.Builder {
    private jiguang.chat.activity.ChatActivity seedInstance;

    @Override
    public ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            jiguang.chat.activity.ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new JChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(jiguang.chat.activity.ChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The conversation chat has no fragment map, so it needs only its own members injector.
   */
  private final class JChatActivitySubcomponentImpl
      implements ChatActivityModule_ContributeJChatActivity.ChatActivitySubcomponent {
    private MembersInjector<jiguang.chat.activity.ChatActivity> chatActivityMembersInjector;

    private JChatActivitySubcomponentImpl(JChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final JChatActivitySubcomponentBuilder builder) {
      this.chatActivityMembersInjector =
          jiguang.chat.activity.ChatActivity_MembersInjector.create(
              DaggerAssembleComponent.this.chatRepositoryProvider);
    }

    @Override
    public void inject(jiguang.chat.activity.ChatActivity activity) {
      chatActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Builds the chat activity subcomponent. It follows the same seed rules as the fragment
   * builders: seedInstance rejects null, and build() rejects an unseeded builder.
   */
  private final class ChatActivitySubcomponentBuilder
      extends ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent build() {
      // Prevents building a ChatActivity subcomponent with no activity bound, which would make the
      // fragment subcomponents unusable.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Owns the fragment graph for the order screen: twelve fragment builder providers, twelve
   * factory bindings, and a Fragment-keyed dispatching injector.
   *
   * This subcomponent injects one OrderActivity. It also owns the fragment-level injector map, so
   * the fragments listed in initialize get injected while that activity hosts them.
   *
   * One instance exists per seeded OrderActivity. It nests a builder and an implementation for
   * each order fragment, each created fresh when that fragment is injected.
   */
  private final class OrderActivitySubcomponentImpl
      implements OrderActivityModule_ContributeOrderActivity.OrderActivitySubcomponent {
    /**
     * Each builder provider yields a new builder per get(). This lets the same fragment type be
     * injected more than once while every instance gets its own subcomponent.
     */
    private Provider<OrderFragmentBuildersModule_ContributeSubmitOrderFragment
            .SubmitOrderFragmentSubcomponent.Builder>
        submitOrderFragmentSubcomponentBuilderProvider;

    private Provider<OrderFragmentBuildersModule_ContributeCouponFragment.CouponFragmentSubcomponent
            .Builder>
        couponFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeChooseCouponFragment
                .ChooseCouponFragmentSubcomponent.Builder>
        chooseCouponFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeOrderDetailFragment
                .OrderDetailFragmentSubcomponent.Builder>
        orderDetailFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeOrderStateFragment
                .OrderStateFragmentSubcomponent.Builder>
        orderStateFragmentSubcomponentBuilderProvider;

    private Provider<OrderFragmentBuildersModule_ContributeTrackFragment.TrackFragmentSubcomponent
            .Builder>
        trackFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeSendBackFragment.SendBackFragmentSubcomponent
                .Builder>
        sendBackFragmentSubcomponentBuilderProvider;

    /**
     * The subcomponent type is ServiceFragmentSubcomponent even though the module method is
     * ContributeRejectFragment. Lookups go by the fragment class in the map, not by this field's
     * name.
     */
    private Provider<OrderFragmentBuildersModule_ContributeRejectFragment
            .ServiceFragmentSubcomponent.Builder>
        serviceFragmentSubcomponentBuilderProvider;

    private Provider<
            OrderFragmentBuildersModule_ContributeServiceChooseFragment
                .ServiceChooseFragmentSubcomponent.Builder>
        serviceChooseFragmentSubcomponentBuilderProvider;

    /**
     * Declared under ContributeCommentFragment but typed EvaluateFragmentSubcomponent. Keep both
     * names as they stand when wiring the map entry.
     */
    private Provider<OrderFragmentBuildersModule_ContributeCommentFragment
            .EvaluateFragmentSubcomponent.Builder>
        evaluateFragmentSubcomponentBuilderProvider;

    private Provider<OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent
            .Builder>
        cartFragmentSubcomponentBuilderProvider;

    private Provider<OrderFragmentBuildersModule_ContributeCouponTabFragment
            .CouponTabFragmentSubcomponent.Builder>
        couponTabFragmentSubcomponentBuilderProvider;

    /**
     * Shadows the outer activity map of the same name. Inside this class the bare name means the
     * support Fragment map, and the outer one needs DaggerAssembleComponent.this.
     *
     * The key is the exact fragment class and the value provides the builder, used as a factory,
     * for that fragment's subcomponent.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Keyed on android.support.v4.app.Fragment, so only support-library fragments are dispatched
     * through this injector.
     */
    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * Twelve factory providers, one for each fragment builder provider above. Every fragment added
     * to the order screen needs both fields and a map entry.
     */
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

    /**
     * Injects OrderActivity's own fields, separately from the fragment dispatching above.
     */
    private MembersInjector<OrderActivity> orderActivityMembersInjector;

    /**
     * Every provider field is assigned only inside initialize. Reading any of them before this
     * constructor finishes sees null.
     */
    private OrderActivitySubcomponentImpl(OrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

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

      @Override
      public void inject(OrderStateFragment fragment) {
        orderStateFragmentMembersInjector.injectMembers(fragment);
      }
    }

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

    private final class CartFragmentSubcomponentBuilder
        extends OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent.Builder {
      private CartFragment seedInstance;

      @Override
      public OrderFragmentBuildersModule_ContributeCartFragment.CartFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CartFragment.class.getCanonicalName() + " must be set");
        }
        return new CartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CartFragment instance) {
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.trackFragmentMembersInjector =
            TrackFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(TrackFragment fragment) {
        trackFragmentMembersInjector.injectMembers(fragment);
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
            (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
   * Subcomponent for the user activity. It keeps builder providers for the add-evaluate,
   * area-picker and address fragments, plus a separate injector-factory provider field for each
   * fragment binding it exposes.
   *
   * Inner non-static class, so every instance keeps a reference to its enclosing
   * DaggerAssembleComponent and can reach its providers.
   *
   * Per-activity subcomponent for UserActivity. Each fragment type attached to that activity gets
   * its own provider here. Those providers are gathered into a Fragment-class map that backs the
   * activity's fragment injector.
   *
   * Subcomponent for UserActivity. The fragment subcomponents are inner classes of it, which lets
   * them reach the outer component's provider fields without any being passed in.
   *
   * Scopes all user-area fragment subcomponents under one activity subcomponent. Each fragment
   * type has a builder that must be seeded with the fragment and an implementation that performs
   * the injection.
   *
   * Holds the builder and implementation pairs for the six user fragments. Each fragment
   * implementation takes its providers from the outer component, not from anything held at the
   * activity level.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {
    /**
     * Typed builder provider for AddEvaluateFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider16.
     */
    private Provider<
            UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent
                .Builder>
        addEvaluateFragmentSubcomponentBuilderProvider;

    /**
     * Typed builder provider for AreaPickerFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider6.
     */
    private Provider<
            UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent
                .Builder>
        areaPickerFragmentSubcomponentBuilderProvider;

    /**
     * Typed builder provider for AddressFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider4.
     */
    private Provider<
            UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent
                .Builder>
        addressFragmentSubcomponentBuilderProvider;

    /**
     * Each bindAndroidInjectorFactoryProviderN refers to the same provider object as the matching
     * typed builder provider assigned just before it in initialize, only viewed as a Fragment
     * injector factory. N follows the order of initialize and of the map entries, 1 through 27.
     */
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

    /**
     * Fills the injectable members of the UserActivity this subcomponent was built for.
     */
    private MembersInjector<UserActivity> userActivityMembersInjector;

    /**
     * The module method names and subcomponent names differ here (Account → Wallet, Certification
     * → Status, NewInvite → Invited, Message → Notification, MessageSetting → PushSetting,
     * UnVerifyList → UnverifiedList). Search by the type pair, not by one name.
     */
    private Provider<UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent.Builder>
        walletFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeCertificationFragment.StatusFragmentSubcomponent.Builder>
        statusFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent.Builder>
        contentDesignFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder>
        discoveryFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent.Builder>
        faceFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent.Builder>
        imageDesignFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent.Builder>
        invitedFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent.Builder>
        linkFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent.Builder>
        linkTabFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.Builder>
        noteDetailFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder>
        noteFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeMessageFragment.NotificationFragmentSubcomponent.Builder>
        notificationFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent.Builder>
        personalInfoFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent.Builder>
        phoneCodeFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent.Builder>
        portraitFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeMessageSettingFragment.PushSettingFragmentSubcomponent.Builder>
        pushSettingFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent.Builder>
        qRCardFragmentSubcomponentBuilderProvider;

    private Provider<
            UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent
                    .Builder>
        noteEvaluateFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeSaveAddressFragment.SaveAddressFragmentSubcomponent.Builder>
        saveAddressFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder>
        settingFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent.Builder>
        unverifiedListFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent.Builder>
        userNoteFragmentSubcomponentBuilderProvider;

    private Provider<UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent.Builder>
        verifiedListFragmentSubcomponentBuilderProvider;

    /**
     * Same name as the outer activity field, so inside this class the bare name means this
     * fragment injector. The outer one needs DaggerAssembleComponent.this.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Also shadows the outer activity map field. This one is keyed by Fragment class.
     */
    private Provider<
            Map<
                    Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Shadows the outer field of the same name. Its type is the Fragment factory, not the Activity
     * one.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    /**
     * Shadows the outer field of the same name as well.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    /**
     * Private, so only code inside DaggerAssembleComponent can create it. No field is assigned
     * here directly; each stays null until initialize(builder) sets it.
     */
    private UserActivitySubcomponentImpl(UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here. Each typed builder provider must be assigned before its
     * bindAndroidInjectorFactoryProviderN alias copies it. Every alias must be set before the map
     * is built, because put stores the reference read at that moment. Reassigning a field after
     * build would not change what the map returns. The builder argument is not read in this
     * method.
     */
    private void initialize(final UserActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder with no caching. Every fragment instance injected through
      // this entry therefore starts its own subcomponent, and no state is shared between two
      // injections of the same fragment type.
      pushSettingFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeMessageSettingFragment.PushSettingFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeMessageSettingFragment.PushSettingFragmentSubcomponent.Builder get() {
              return new PushSettingFragmentSubcomponentBuilder();
            }
          };
      // This raw Provider cast is unchecked, so the compiler does not confirm the element type. It
      // works only if the builder returned by get() is an AndroidInjector.Factory for
      // PushSettingFragment. A mismatch would show up as a ClassCastException when the injector is
      // used, not at this assignment.
      bindAndroidInjectorFactoryProvider =
          (Provider)pushSettingFragmentSubcomponentBuilderProvider;
      notificationFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeMessageFragment.NotificationFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeMessageFragment.NotificationFragmentSubcomponent.Builder get() {
              return new NotificationFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider2 =
          (Provider)notificationFragmentSubcomponentBuilderProvider;
      statusFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeCertificationFragment.StatusFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeCertificationFragment.StatusFragmentSubcomponent.Builder get() {
              return new StatusFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider3 =
          (Provider)statusFragmentSubcomponentBuilderProvider;
      addressFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder get() {
              return new AddressFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider4 =
          (Provider)addressFragmentSubcomponentBuilderProvider;
      saveAddressFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeSaveAddressFragment.SaveAddressFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeSaveAddressFragment.SaveAddressFragmentSubcomponent.Builder get() {
              return new SaveAddressFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider5 =
          (Provider)saveAddressFragmentSubcomponentBuilderProvider;
      areaPickerFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent.Builder get() {
              return new AreaPickerFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider6 =
          (Provider)areaPickerFragmentSubcomponentBuilderProvider;
      personalInfoFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent.Builder get() {
              return new PersonalInfoFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider7 =
          (Provider)personalInfoFragmentSubcomponentBuilderProvider;
      walletFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent.Builder get() {
              return new WalletFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider8 =
          (Provider)walletFragmentSubcomponentBuilderProvider;
      settingFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider9 =
          (Provider)settingFragmentSubcomponentBuilderProvider;
      loginFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider10 =
          (Provider)loginFragmentSubcomponentBuilderProvider;
      faceFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent.Builder get() {
              return new FaceFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider11 =
          (Provider)faceFragmentSubcomponentBuilderProvider;
      imageDesignFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent.Builder get() {
              return new ImageDesignFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider12 =
          (Provider)imageDesignFragmentSubcomponentBuilderProvider;
      userNoteFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent.Builder get() {
              return new UserNoteFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider13 =
          (Provider)userNoteFragmentSubcomponentBuilderProvider;
      noteDetailFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.Builder get() {
              return new NoteDetailFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider14 =
          (Provider)noteDetailFragmentSubcomponentBuilderProvider;
      contentDesignFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent.Builder get() {
              return new ContentDesignFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider15 =
          (Provider)contentDesignFragmentSubcomponentBuilderProvider;
      // Same pattern as the entries above. The alias assigned next must keep the number that its
      // put call uses below, 16 for AddEvaluateFragment.
      addEvaluateFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent
                  .Builder
              >() {
            @Override
            public UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent.Builder
                get() {
              return new AddEvaluateFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider16 =
          (Provider)addEvaluateFragmentSubcomponentBuilderProvider;
      noteEvaluateFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent
                  .Builder
              >() {
            @Override
            public UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent.Builder
                get() {
              return new NoteEvaluateFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider17 =
          (Provider)noteEvaluateFragmentSubcomponentBuilderProvider;
      // The key for this entry is NoteFragment from com.mivanix.mall.ui.template, not from the user.ui
      // packages that the other keys come from.
      noteFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder get() {
              // The builder class name differs in form from the others. What ties it to
              // NoteFragment is the put of NoteFragment.class with
              // bindAndroidInjectorFactoryProvider18.
              return new UFBM_CNF_NoteFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider18 =
          (Provider)noteFragmentSubcomponentBuilderProvider;
      linkFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent.Builder get() {
              return new LinkFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider19 =
          (Provider)linkFragmentSubcomponentBuilderProvider;
      unverifiedListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent
                  .Builder
              >() {
            @Override
            public UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent.Builder
                get() {
              return new UnverifiedListFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider20 =
          (Provider)unverifiedListFragmentSubcomponentBuilderProvider;
      verifiedListFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent
                  .Builder
              >() {
            @Override
            public UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent.Builder
                get() {
              return new VerifiedListFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider21 =
          (Provider)verifiedListFragmentSubcomponentBuilderProvider;
      invitedFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent.Builder
                get() {
              return new InvitedFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider22 =
          (Provider)invitedFragmentSubcomponentBuilderProvider;
      linkTabFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent.Builder
                get() {
              return new LinkTabFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider23 =
          (Provider)linkTabFragmentSubcomponentBuilderProvider;
      phoneCodeFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent.Builder
                get() {
              return new PhoneCodeFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider24 =
          (Provider)phoneCodeFragmentSubcomponentBuilderProvider;
      portraitFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent.Builder
                get() {
              return new PortraitFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider25 =
          (Provider)portraitFragmentSubcomponentBuilderProvider;
      discoveryFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder
                get() {
              // As with the NoteFragment entry, the builder class name differs in form. The link
              // to DiscoveryFragment.class is bindAndroidInjectorFactoryProvider26 in the map
              // below.
              return new UFBM_CDF_DiscoveryFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider26 =
          (Provider)discoveryFragmentSubcomponentBuilderProvider;
      qRCardFragmentSubcomponentBuilderProvider =
          new dagger.internal.Factory<
              UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent.Builder>() {
            @Override
            public UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent.Builder
                get() {
              return new QRCardFragmentSubcomponentBuilder();
            }
          };
      bindAndroidInjectorFactoryProvider27 =
          (Provider)qRCardFragmentSubcomponentBuilderProvider;
      // The 27 passed to builder is the expected entry count and matches the 27 put calls below.
      // Raise it together with a new put when a fragment is added. Each key is an exact Fragment
      // class. A fragment whose runtime class is not listed has no injector here, and
      // DispatchingAndroidInjector.inject throws for it instead of silently skipping. Each value
      // is the alias provider, so building the map creates no builders. Builders are created only
      // when a fragment of that class is injected.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<
                  Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>
                  >builder(27)
              .put(
                  PushSettingFragment.class,
                  bindAndroidInjectorFactoryProvider)
              .put(
                  NotificationFragment.class,
                  bindAndroidInjectorFactoryProvider2)
              .put(
                  StatusFragment.class,
                  bindAndroidInjectorFactoryProvider3)
              .put(
                  AddressFragment.class,
                  bindAndroidInjectorFactoryProvider4)
              .put(
                  SaveAddressFragment.class,
                  bindAndroidInjectorFactoryProvider5)
              .put(
                  AreaPickerFragment.class,
                  bindAndroidInjectorFactoryProvider6)
              .put(
                  PersonalInfoFragment.class,
                  bindAndroidInjectorFactoryProvider7)
              .put(
                  WalletFragment.class,
                  bindAndroidInjectorFactoryProvider8)
              .put(
                  SettingFragment.class,
                  bindAndroidInjectorFactoryProvider9)
              .put(
                  LoginFragment.class,
                  bindAndroidInjectorFactoryProvider10)
              .put(
                  FaceFragment.class,
                  bindAndroidInjectorFactoryProvider11)
              .put(
                  ImageDesignFragment.class,
                  bindAndroidInjectorFactoryProvider12)
              .put(
                  UserNoteFragment.class,
                  bindAndroidInjectorFactoryProvider13)
              .put(
                  NoteDetailFragment.class,
                  bindAndroidInjectorFactoryProvider14)
              .put(
                  ContentDesignFragment.class,
                  bindAndroidInjectorFactoryProvider15)
              .put(
                  AddEvaluateFragment.class,
                  bindAndroidInjectorFactoryProvider16)
              .put(
                  NoteEvaluateFragment.class,
                  bindAndroidInjectorFactoryProvider17)
              .put(
                  NoteFragment.class,
                  bindAndroidInjectorFactoryProvider18)
              .put(
                  LinkFragment.class,
                  bindAndroidInjectorFactoryProvider19)
              .put(
                  UnverifiedListFragment.class,
                  bindAndroidInjectorFactoryProvider20)
              .put(
                  VerifiedListFragment.class,
                  bindAndroidInjectorFactoryProvider21)
              .put(
                  InvitedFragment.class,
                  bindAndroidInjectorFactoryProvider22)
              .put(
                  LinkTabFragment.class,
                  bindAndroidInjectorFactoryProvider23)
              .put(
                  PhoneCodeFragment.class,
                  bindAndroidInjectorFactoryProvider24)
              .put(
                  PortraitFragment.class,
                  bindAndroidInjectorFactoryProvider25)
              .put(
                  DiscoveryFragment.class,
                  bindAndroidInjectorFactoryProvider26)
              .put(
                  QRCardFragment.class,
                  bindAndroidInjectorFactoryProvider27)
              .build();
      // Wraps the map in a provider of DispatchingAndroidInjector. A lookup resolves the fragment
      // class to its provider, calls get() for a fresh builder, and then uses that builder to
      // create and inject.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The UserActivity members injector receives the dispatching injector provider. Fragments
      // hosted by UserActivity are therefore resolved only through the 27 entries above. This
      // assignment must stay last in initialize because it depends on
      // dispatchingAndroidInjectorProvider being set.
      userActivityMembersInjector =
          UserActivity_MembersInjector.create(dispatchingAndroidInjectorProvider);
    }

    /**
     * Field injection for the activity is delegated entirely to its members injector. The activity
     * must be passed in after construction, since inject sets its fields and does not create it.
     */
    @Override
    public void inject(UserActivity activity) {
      userActivityMembersInjector.injectMembers(activity);
    }

    private final class QRCardFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent {
      private MembersInjector<QRCardFragment> qRCardFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private QRCardFragmentSubcomponentImpl(QRCardFragmentSubcomponentBuilder builder) {

        // All wiring happens in initialize, called once from the constructor. The injector field
        // is therefore set before inject can be called on this instance.
        initialize(builder);
      }

      private void initialize(final QRCardFragmentSubcomponentBuilder builder) {
        // Binds ViewModelProvider.Factory to the outer DefaultViewModelFactory provider by
        // reference. Every fragment subcomponent here points at that same provider object, so they
        // all share whatever instancing it applies.
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Argument order must match the parameter order of QRCardFragment_MembersInjector.create.
        // Here that is the view model factory first, then the ChatManager provider. Swapping two
        // providers of different types fails to compile, but keeping the order avoids confusion
        // when signatures change.
        this.qRCardFragmentMembersInjector = QRCardFragment_MembersInjector.create(bindViewModelFactoryProvider, DaggerAssembleComponent.this.provideMessageManagerProvider);
      }

      /**
       * Injects into an existing fragment. The same subcomponent injects whatever fragment it is
       * given, not necessarily the seeded one.
       */
      @Override
      public void inject(QRCardFragment fragment) {
        qRCardFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for the QRCardFragment subcomponent. A fragment must be seeded before build(), and
     * each build() returns a new subcomponent instance, so calling build() twice yields two
     * separately wired injectors.
     */
    private final class QRCardFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent.Builder {
      private QRCardFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeQRCardFragment.QRCardFragmentSubcomponent build() {
        // build() refuses to run without a fragment. seedInstance already rejects null, so this
        // check only fires when seedInstance was never called on this builder.
        if (seedInstance == null) {
          throw new IllegalStateException(QRCardFragment.class.getCanonicalName() + " must be set");
        }
        return new QRCardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(QRCardFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null. A null fragment
        // therefore fails here and never reaches build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The UFBM_CDF prefix distinguishes this DiscoveryFragment subcomponent by its contributing
     * module and method, as with UFBM_CNF for NoteFragment.
     */
    private final class UFBM_CDF_DiscoveryFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent {
      private MembersInjector<DiscoveryFragment> discoveryFragmentMembersInjector;

      private UFBM_CDF_DiscoveryFragmentSubcomponentImpl(UFBM_CDF_DiscoveryFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Unlike the other fragment subcomponents, this one keeps no bindViewModelFactoryProvider
       * field because nothing it injects needs one.
       */
      private void initialize(final UFBM_CDF_DiscoveryFragmentSubcomponentBuilder builder) {
        // DiscoveryFragment is the only fragment in this subcomponent that gets no view model
        // factory. Its injector takes only the global and user repository providers, in that
        // order.
        this.discoveryFragmentMembersInjector = DiscoveryFragment_MembersInjector.create(DaggerAssembleComponent.this.globalRepositoryProvider, DaggerAssembleComponent.this.userRepositoryProvider);
      }

      @Override
      public void inject(DiscoveryFragment fragment) {
        discoveryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class UFBM_CDF_DiscoveryFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder {
      private DiscoveryFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoveryFragment.class.getCanonicalName() + " must be set");
        }
        return new UFBM_CDF_DiscoveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoveryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PortraitFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent {
      private MembersInjector<PortraitFragment> portraitFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private PortraitFragmentSubcomponentImpl(PortraitFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PortraitFragmentSubcomponentBuilder builder) {
        // Same shared factory provider as the other fragments. Replacing the outer field after
        // this point does not affect an already built PortraitFragment subcomponent.
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // PortraitFragment needs three providers, in this order: view model factory,
        // AccountRepository, then ChatManager. The order must follow
        // PortraitFragment_MembersInjector.create.
        this.portraitFragmentMembersInjector = PortraitFragment_MembersInjector.create(bindViewModelFactoryProvider, DaggerAssembleComponent.this.accountRepositoryProvider, DaggerAssembleComponent.this.provideMessageManagerProvider);
      }

      @Override
      public void inject(PortraitFragment fragment) {
        portraitFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PortraitFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent.Builder {
      private PortraitFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributePortraitFragment.PortraitFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PortraitFragment.class.getCanonicalName() + " must be set");
        }
        return new PortraitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PortraitFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PhoneCodeFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent {
      private MembersInjector<PhoneCodeFragment> phoneCodeFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private PhoneCodeFragmentSubcomponentImpl(PhoneCodeFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PhoneCodeFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // PhoneCodeFragment receives only the view model factory. Any other dependency it declares
        // would have to be added both here and in its injector's create method.
        this.phoneCodeFragmentMembersInjector = PhoneCodeFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(PhoneCodeFragment fragment) {
        phoneCodeFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PhoneCodeFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent.Builder {
      private PhoneCodeFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributePhoneCodeFragment.PhoneCodeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhoneCodeFragment.class.getCanonicalName() + " must be set");
        }
        return new PhoneCodeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhoneCodeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LinkTabFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent {
      private MembersInjector<LinkTabFragment> linkTabFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private LinkTabFragmentSubcomponentImpl(LinkTabFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final LinkTabFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Single dependency, the shared view model factory, as with PhoneCodeFragment.
        this.linkTabFragmentMembersInjector = LinkTabFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(LinkTabFragment fragment) {
        linkTabFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LinkTabFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent.Builder {
      private LinkTabFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeLinkTabFragment.LinkTabFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LinkTabFragment.class.getCanonicalName() + " must be set");
        }
        return new LinkTabFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LinkTabFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The class is named for InvitedFragment, but it implements the subcomponent contributed by
     * ContributeNewInviteFragment. Searches by either name should expect the other.
     */
    private final class InvitedFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent {
      private MembersInjector<InvitedFragment> invitedFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private InvitedFragmentSubcomponentImpl(InvitedFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final InvitedFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Only the shared view model factory is injected.
        this.invitedFragmentMembersInjector = InvitedFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(InvitedFragment fragment) {
        invitedFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class InvitedFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent.Builder {
      private InvitedFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeNewInviteFragment.InvitedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InvitedFragment.class.getCanonicalName() + " must be set");
        }
        return new InvitedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InvitedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Backs ContributeVerifyListFragment. Its partner for unverified entries below is wired the
     * same way, with only the factory.
     */
    private final class VerifiedListFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent {
      private MembersInjector<VerifiedListFragment> verifiedListFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private VerifiedListFragmentSubcomponentImpl(VerifiedListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final VerifiedListFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.verifiedListFragmentMembersInjector = VerifiedListFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(VerifiedListFragment fragment) {
        verifiedListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class VerifiedListFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent.Builder {
      private VerifiedListFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeVerifyListFragment.VerifiedListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VerifiedListFragment.class.getCanonicalName() + " must be set");
        }
        return new VerifiedListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VerifiedListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Backs ContributeUnVerifyListFragment and injects UnverifiedListFragment.
     */
    private final class UnverifiedListFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent {
      private MembersInjector<UnverifiedListFragment> unverifiedListFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private UnverifiedListFragmentSubcomponentImpl(UnverifiedListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UnverifiedListFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        this.unverifiedListFragmentMembersInjector = UnverifiedListFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(UnverifiedListFragment fragment) {
        unverifiedListFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class UnverifiedListFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent.Builder {
      private UnverifiedListFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeUnVerifyListFragment.UnverifiedListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UnverifiedListFragment.class.getCanonicalName() + " must be set");
        }
        return new UnverifiedListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UnverifiedListFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LinkFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent {
      private MembersInjector<LinkFragment> linkFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private LinkFragmentSubcomponentImpl(LinkFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final LinkFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // LinkFragment takes the view model factory first, then the GlobalRepository provider,
        // matching LinkFragment_MembersInjector.create.
        this.linkFragmentMembersInjector = LinkFragment_MembersInjector.create(bindViewModelFactoryProvider, DaggerAssembleComponent.this.globalRepositoryProvider);
      }

      @Override
      public void inject(LinkFragment fragment) {
        linkFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LinkFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent.Builder {
      private LinkFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeLinkFragment.LinkFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LinkFragment.class.getCanonicalName() + " must be set");
        }
        return new LinkFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LinkFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * NoteFragment comes from the shared ui.template package, yet this subcomponent is contributed
     * by the user fragment builders module. The UFBM_CNF prefix keeps the class name distinct from
     * other subcomponents for the same fragment type.
     */
    private final class UFBM_CNF_NoteFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent {
      private MembersInjector<NoteFragment> noteFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private UFBM_CNF_NoteFragmentSubcomponentImpl(UFBM_CNF_NoteFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UFBM_CNF_NoteFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // Only the shared view model factory is injected into NoteFragment.
        this.noteFragmentMembersInjector = NoteFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteFragment fragment) {
        noteFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class UFBM_CNF_NoteFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent.Builder {
      private NoteFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeNoteFragment.NoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new UFBM_CNF_NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Backs ContributeNoteEvaluateFragment. It is wired with just the shared view model factory.
     */
    private final class NoteEvaluateFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent {
      private MembersInjector<NoteEvaluateFragment> noteEvaluateFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private NoteEvaluateFragmentSubcomponentImpl(NoteEvaluateFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final NoteEvaluateFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // The single argument follows NoteEvaluateFragment_MembersInjector.create.
        this.noteEvaluateFragmentMembersInjector = NoteEvaluateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteEvaluateFragment fragment) {
        noteEvaluateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Same contract as every builder here: seedInstance first, then build(). Skipping the seed
     * makes build() throw instead of returning a subcomponent.
     */
    private final class NoteEvaluateFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent.Builder {
      private NoteEvaluateFragment seedInstance;

      /**
       * A missing seed is reported here as IllegalStateException naming the fragment class,
       * not as a failure later during injection. The returned subcomponent does not hold the
       * seed, so one subcomponent can inject any instance of this fragment type.
       */
      @Override
      public UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteEvaluateFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteEvaluateFragmentSubcomponentImpl(this);
      }

      /**
       * Null is rejected immediately by Preconditions.checkNotNull, so build() can only fail
       * when seedInstance was never called. Calling this again replaces the earlier seed.
       */
      @Override
      public void seedInstance(NoteEvaluateFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AddEvaluateFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<AddEvaluateFragment> addEvaluateFragmentMembersInjector;

      private AddEvaluateFragmentSubcomponentImpl(AddEvaluateFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Reads the outer component's provider fields at this moment and keeps the references.
       * A provider field reassigned later never reaches a subcomponent that already exists.
       * The builder argument is not read, so the seeded fragment plays no part in wiring.
       */
      private void initialize(final AddEvaluateFragmentSubcomponentBuilder builder) {
        // The raw cast is needed because Provider<DefaultViewModelFactory> is not a
        // Provider<ViewModelProvider.Factory> under Java generics. It is unchecked. Every
        // get() still goes through defaultViewModelFactoryProvider, so each fragment
        // receives whatever instance that provider hands out, with the same sharing or
        // lack of it.
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // The injector is created once per subcomponent and reused by every inject call.
        // The providers are passed in the order of the create method's parameters.
        this.addEvaluateFragmentMembersInjector = AddEvaluateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      /**
       * Assigns the fragment's injected members and may be called more than once. Each call
       * writes the fields again from the providers.
       */
      @Override
      public void inject(AddEvaluateFragment fragment) {
        addEvaluateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class AddEvaluateFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent.Builder {
      private AddEvaluateFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddEvaluateFragment.class.getCanonicalName() + " must be set");
        }
        return new AddEvaluateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddEvaluateFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ContentDesignFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ContentDesignFragment> contentDesignFragmentMembersInjector;

      private ContentDesignFragmentSubcomponentImpl(ContentDesignFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ContentDesignFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        this.contentDesignFragmentMembersInjector = ContentDesignFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(ContentDesignFragment fragment) {
        contentDesignFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ContentDesignFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent.Builder {
      private ContentDesignFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeContentDesignFragment.ContentDesignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ContentDesignFragment.class.getCanonicalName() + " must be set");
        }
        return new ContentDesignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContentDesignFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NoteDetailFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<NoteDetailFragment> noteDetailFragmentMembersInjector;

      private NoteDetailFragmentSubcomponentImpl(NoteDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final NoteDetailFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // The argument order follows NoteDetailFragment_MembersInjector.create: the
        // view-model factory, then the global repository, then the account repository. The
        // provider types differ, so a swap fails to compile rather than misassigning.
        this.noteDetailFragmentMembersInjector = NoteDetailFragment_MembersInjector.create(bindViewModelFactoryProvider,
            globalRepositoryProvider,
            accountRepositoryProvider);
      }

      @Override
      public void inject(NoteDetailFragment fragment) {
        noteDetailFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class NoteDetailFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent.Builder {
      private NoteDetailFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeNoteDetailFragment.NoteDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NoteDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserNoteFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent {
      /**
       * Takes the builder only to match the pattern of the other subcomponents. Nothing is
       * read from it, because there are no providers to wire.
       */
      private UserNoteFragmentSubcomponentImpl(UserNoteFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserNoteFragment fragment) {
        // The no-op injector sets nothing, so UserNoteFragment gets no fields from this
        // component. Any @Inject field added to it stays unset until this method uses a
        // real injector.
        MembersInjectors.<UserNoteFragment>noOp().injectMembers(fragment);
      }
    }

    private final class UserNoteFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent.Builder {
      private UserNoteFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeUserNoteFragment.UserNoteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserNoteFragment.class.getCanonicalName() + " must be set");
        }
        return new UserNoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserNoteFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ImageDesignFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<ImageDesignFragment> imageDesignFragmentMembersInjector;

      private ImageDesignFragmentSubcomponentImpl(ImageDesignFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ImageDesignFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // Besides the view-model factory, only this fragment receives AppExecutors.
        this.imageDesignFragmentMembersInjector = ImageDesignFragment_MembersInjector.create(bindViewModelFactoryProvider,
            appExecutorsProvider);
      }

      @Override
      public void inject(ImageDesignFragment fragment) {
        imageDesignFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class ImageDesignFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent.Builder {
      private ImageDesignFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeImageDesignFragment.ImageDesignFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageDesignFragment.class.getCanonicalName() + " must be set");
        }
        return new ImageDesignFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ImageDesignFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class FaceFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<FaceFragment> faceFragmentMembersInjector;

      private FaceFragmentSubcomponentImpl(FaceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FaceFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        this.faceFragmentMembersInjector = FaceFragment_MembersInjector.create(bindViewModelFactoryProvider,
            accountRepositoryProvider);
      }

      @Override
      public void inject(FaceFragment fragment) {
        faceFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class FaceFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent.Builder {
      private FaceFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeFaceFragment.FaceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FaceFragment.class.getCanonicalName() + " must be set");
        }
        return new FaceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FaceFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<LoginFragment> loginFragmentMembersInjector;

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LoginFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // The login injector takes four providers in this fixed order. Shared preferences
        // and the chat manager come from the same outer fields that the Setting and Wallet
        // fragments use.
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(bindViewModelFactoryProvider,
            provideSharedPreferencesProvider,
            provideMessageManagerProvider,
            accountRepositoryProvider);
      }

      @Override
      public void inject(LoginFragment fragment) {
        loginFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class LoginFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SettingFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<SettingFragment> settingFragmentMembersInjector;

      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final SettingFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // This order differs from the Wallet injector's order for the same kinds of
        // providers. Each create call has to follow its own injector's parameter list.
        this.settingFragmentMembersInjector = SettingFragment_MembersInjector.create(bindViewModelFactoryProvider,
            globalRepositoryProvider,
            provideSharedPreferencesProvider,
            accountRepositoryProvider);
      }

      @Override
      public void inject(SettingFragment fragment) {
        settingFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class SettingFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent.Builder {
      private SettingFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeSettingFragment.SettingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The Wallet subcomponent is declared in
     * UserFragmentBuildersModule_ContributeAccountFragment. It is looked up under that
     * module's name, not a wallet-named one.
     */
    private final class WalletFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<WalletFragment> walletFragmentMembersInjector;

      private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final WalletFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        // This is the widest set of dependencies in this component: the view-model
        // factory, the account repository, shared preferences, the global repository and
        // the chat manager, in that order.
        this.walletFragmentMembersInjector = WalletFragment_MembersInjector.create(bindViewModelFactoryProvider,
            accountRepositoryProvider,
            provideSharedPreferencesProvider,
            globalRepositoryProvider,
            provideMessageManagerProvider);
      }

      @Override
      public void inject(WalletFragment fragment) {
        walletFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builds the WalletFragmentSubcomponent declared inside the ContributeAccountFragment
     * module type. The same seed-then-build rule applies.
     */
    private final class WalletFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent.Builder {
      private WalletFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributeAccountFragment.WalletFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WalletFragment.class.getCanonicalName() + " must be set");
        }
        return new WalletFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WalletFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PersonalInfoFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent {
      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

      private MembersInjector<PersonalInfoFragment> personalInfoFragmentMembersInjector;

      private PersonalInfoFragmentSubcomponentImpl(PersonalInfoFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PersonalInfoFragmentSubcomponentBuilder builder) {
        this.bindViewModelFactoryProvider = (Provider) defaultViewModelFactoryProvider;
        this.personalInfoFragmentMembersInjector = PersonalInfoFragment_MembersInjector.create(bindViewModelFactoryProvider,
            accountRepositoryProvider);
      }

      @Override
      public void inject(PersonalInfoFragment fragment) {
        personalInfoFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class PersonalInfoFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent.Builder {
      private PersonalInfoFragment seedInstance;

      @Override
      public UserFragmentBuildersModule_ContributePersonalInfoFragment.PersonalInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PersonalInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new PersonalInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PersonalInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AreaPickerFragmentSubcomponentImpl
        implements UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent {
      /**
       * This declares the injector and factory provider fields in the reverse order of the
       * other subcomponents. Field order has no effect on wiring.
       */
      private MembersInjector<AreaPickerFragment> areaPickerFragmentMembersInjector;

      private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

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
   *
   * Injector scope for one CommodityActivity. The fragment injectors are nested here so that each
   * fragment resolves its factory through the activity that hosts it.
   *
   * Activity-scoped subcomponent that owns the per-fragment subcomponents. They are inner,
   * non-static classes so they can reach the root component's providers.
   *
   * Subcomponent for CommodityActivity. Its own inject changes nothing on the activity. The nested
   * classes handle the fragments shown under it.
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

      /**
       * Rejects null with NullPointerException. A later call replaces any earlier seed.
       */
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = (Provider) DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
