package com.mivanix.mall.app.assemble;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import com.mivanix.mall.AppExecutors;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAccountFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAddEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAreaPickerFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeContentDesignFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeFaceFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeImageDesignFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLoginFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteDetailFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePersonalInfoFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeSettingFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeUserNoteFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment_MembersInjector;
import com.mivanix.mall.user.ui.login.LoginFragment;
import com.mivanix.mall.user.ui.login.LoginFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.UserNoteFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment_MembersInjector;
import com.mivanix.mall.user.ui.setting.SettingFragment;
import com.mivanix.mall.user.ui.setting.SettingFragment_MembersInjector;
import com.mivanix.mall.user.ui.wallet.WalletFragment;
import com.mivanix.mall.user.ui.wallet.WalletFragment_MembersInjector;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that every fragment subcomponent below draws from. Each
 * nested subcomponent is an inner class, so it reads these fields directly instead of receiving
 * them through its builder.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
    /**
     * Shared by the NoteDetail, Face, Login, Setting, Wallet and PersonalInfo fragment injectors.
     * A change to how this provider is created affects all of them.
     */
    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<AppExecutors> appExecutorsProvider;

    /**
     * Every fragment subcomponent that injects a view-model factory reads this one provider
     * through a raw cast.
     */
    private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

    private Provider<GlobalRepository> globalRepositoryProvider;

    private Provider<ChatManager> provideMessageManagerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Scopes all user-area fragment subcomponents under one activity subcomponent. Each fragment
     * type has a builder that must be seeded with the fragment and an implementation that performs
     * the injection.
     */
    private final class UserActivitySubcomponentImpl
            implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {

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
        }
    }
}
