package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.mivanix.mall.im.ChatActivity;
import com.mivanix.mall.im.ChatActivity_MembersInjector;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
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
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ContactFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.FriendConversationFragment;
import com.mivanix.mall.im.ui.contacts.RecommendFragment;
import com.mivanix.mall.im.ui.conversation.ConversationListFragment;
import com.mivanix.mall.im.ui.detail.ChatDetailFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment;
import com.mivanix.mall.im.ui.living.LivePresetFragment;
import com.mivanix.mall.im.ui.search.ApplyWayFragment;
import com.mivanix.mall.im.ui.search.SearchLefUserFragment;
import com.mivanix.mall.im.ui.search.SendApplyFragment;
import com.mivanix.mall.im.ui.tribe.ChooseMemberFragment;
import com.mivanix.mall.im.ui.tribe.TribeListFragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;
import jiguang.chat.activity.fragment.JPushConversationListFragment;

/**
 * Component that maps activity classes to injector factories. Each contributed activity gets its
 * own nested subcomponent.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  /**
   * Activity classes mapped to providers of their injector factories; this is the activity-level
   * counterpart of the fragment map in ChatActivitySubcomponentImpl.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  /**
   * Activity-scoped subcomponent for ChatActivity. It owns the map from the chat, contact, search,
   * tribe, detail and streaming fragment classes to their subcomponent builders. Being an inner,
   * private class, it is only created from inside this component and can reach the component's
   * state.
   */
  private final class ChatActivitySubcomponentImpl
      implements ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent {
    /**
     * This field and the ones below share names with the outer component's activity-level fields.
     * Inside this class they refer to the fragment-level versions, which take Fragment keys
     * instead of Activity keys.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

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
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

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

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<ChatFragmentBuildersModule_ContributeConversationListFragment.ConversationListFragmentSubcomponent.Builder>
        conversationListFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeRecommendFragment.RecommendFragmentSubcomponent.Builder>
        recommendFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeFriendConversationFragment.FriendConversationFragmentSubcomponent.Builder>
        friendConversationFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeApplyWayFragment.ApplyWayFragmentSubcomponent.Builder>
        applyWayFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeSearchFriendFragment.SearchLefUserFragmentSubcomponent.Builder>
        searchLefUserFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeSendApplyFragment.SendApplyFragmentSubcomponent.Builder>
        sendApplyFragmentSubcomponentBuilderProvider;

    private Provider<ChatFragmentBuildersModule_ContributeApplyDetailFragment.ApplyDetailFragmentSubcomponent.Builder>
        applyDetailFragmentSubcomponentBuilderProvider;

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
  }
}
