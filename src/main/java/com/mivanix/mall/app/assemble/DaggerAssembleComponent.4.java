package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.app.MainActivity;
import com.mivanix.mall.app.MainActivity_MembersInjector;
import com.mivanix.mall.app.di.AppActivityModule_ContributeAssembleActivity;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeConversationListFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeDiscoveryFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeHomeFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.app.di.AppFragmentBuildersModule_ContributeUserFragment;
import com.mivanix.mall.commodity.ui.home.HomeFragment;
import com.mivanix.mall.commodity.ui.home.HomeFragment_MembersInjector;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.im.api.DetailService;
import com.mivanix.mall.im.dao.ChatDB;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatActivity;
import com.mivanix.mall.im.di.ChatActivityModule_ContributeChatDetailActivity;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyDetailFragment;
import com.mivanix.mall.im.di.ChatFragmentBuildersModule_ContributeApplyWayFragment;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.ui.template.NoteFragment_MembersInjector;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.UserFragment;
import com.mivanix.mall.user.ui.personal.UserFragment_MembersInjector;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import jiguang.chat.activity.ChatDetailActivity;
import jiguang.chat.activity.ChatDetailActivity_MembersInjector;
import jiguang.chat.activity.fragment.JPushConversationListFragment;
import jiguang.chat.activity.fragment.JPushConversationListFragment_MembersInjector;

/**
 * Wires activities and their fragments to the app-wide providers held in the fields below. Each
 * injectable screen has a Builder, which must be seeded with the instance, and an Impl, whose
 * inject call fills that instance's fields from the providers.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
    /**
     * These providers are shared by every subcomponent. Subcomponents read them in their own
     * initialize, so they must be assigned before any subcomponent is built.
     */
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
    private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;
    private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;
    private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
    private Provider<GlobalRepository> globalRepositoryProvider;
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<DetailService> provideDetailServiceProvider;
    private Provider<ChatManager> provideMessageManagerProvider;
    private Provider<ChatDB> provideReserveDbProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<UserRepository> userRepositoryProvider;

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
}
