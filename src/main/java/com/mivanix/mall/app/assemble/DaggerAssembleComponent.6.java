package com.mivanix.mall.app.assemble;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeACreateTribeFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyDetailFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyWayFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeChatDetailFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeContactTabFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeCreateStreamingFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeGuestStreamingFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeLivePresetFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeSearchFriendFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeSendApplyFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeTribeListFragment;
import com.mivanix.mall.im.repository.ChatRepository;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment;
import com.mivanix.mall.im.ui.contacts.ApplyDetailFragment_MembersInjector;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment;
import com.mivanix.mall.im.ui.contacts.ContactTabFragment_MembersInjector;
import com.mivanix.mall.im.ui.detail.ChatDetailFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment;
import com.mivanix.mall.im.ui.living.CreateStreamingFragment_MembersInjector;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment;
import com.mivanix.mall.im.ui.living.GuestStreamingFragment_MembersInjector;
import com.mivanix.mall.im.ui.living.LivePresetFragment;
import com.mivanix.mall.im.ui.living.LivePresetFragment_MembersInjector;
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
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Holds the provider fields and the nested subcomponent implementations and builders
// for the chat activity and its fragments, which wire dependencies into each
// fragment's members injector.
public final class DaggerAssembleComponent implements AssembleComponent {
    /**
     * The provider fields are shared by every fragment subcomponent below. Each subcomponent reads
     * them once, in its initialize method, so they must be assigned before the first build() call.
     * A provider swapped in later does not reach subcomponents that already exist.
     */
    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ChatDB> provideReserveDbProvider;

    private Provider<ChatManager> provideMessageManagerProvider;

    /**
     * This is an inner class, not a static one, so every nested builder and subcomponent reaches
     * the outer provider fields through DaggerAssembleComponent.this. None of them can be created
     * without an enclosing component.
     */
    private final class ChatActivitySubcomponentImpl implements ChatActivityModule_ContributeChatActivity.ChatActivitySubcomponent {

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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
                this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
                // ApplyWayFragment receives only the view model factory.
                this.applyWayFragmentMembersInjector = ApplyWayFragment_MembersInjector.create(bindViewModelFactoryProvider);
            }

            @Override
            public void inject(ApplyWayFragment fragment) {
                applyWayFragmentMembersInjector.injectMembers(fragment);
            }
        }
    }
}
