package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyWayFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeContactFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeConversationListFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeFriendConversationFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeJPushConversationListFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeRecommendFragment;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.ui.contacts.ContactFragment;
import com.mivanix.mall.im.ui.contacts.ContactFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.RecommendFragment;
import com.mivanix.mall.im.ui.contacts.RecommendFragment_MembersInjector;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment_MembersInjector;
import com.mivanix.mall.im.ui.search.ApplyWayFragment;
import com.mivanix.mall.order.OrderActivity;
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
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import jiguang.chat.activity.fragment.JPushConversationListFragment;
import jiguang.chat.activity.fragment.JPushConversationListFragment_MembersInjector;

/**
 * Root graph for the assemble layer. Subcomponents are non-static inner classes, so each reads the
 * providers below through DaggerAssembleComponent.this and can only exist after this instance has
 * set them.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The same ChatDB provider feeds the JPush conversation list fragment, which injects it directly
   * rather than through a view model factory.
   */
  private Provider<ChatDB> provideReserveDbProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Shared by every chat fragment subcomponent through a raw cast to
   * Provider<ViewModelProvider.Factory>. Changing this field's type keeps compiling, so a type
   * mismatch would only surface at injection time.
   */
  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  /**
   * Maps each concrete Activity class to the provider of its injector factory.
   * DispatchingAndroidInjector looks activities up by exact class, so an activity missing from
   * this map cannot be injected.
   */
  private Provider<
          Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * One provider per activity entry in the map above, eight in all. Adding an activity needs a new
   * provider here and a matching map entry.
   */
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
   * Owns the fragment subcomponents for the chat screen. They are inner classes, so each fragment
   * subcomponent needs an enclosing ChatActivitySubcomponentImpl instance.
   */
  private final class ChatActivitySubcomponentImpl
      implements ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent {

    private final class ApplyWayFragmentSubcomponentBuilder
        extends ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder {

      private ApplyWayFragment seedInstance;

      @Override
      public void seedInstance(ApplyWayFragment fragment) {
        // Rejects null immediately, so build() can only see a null seed if seedInstance was never
        // called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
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
  }


}
