package com.mivanix.mall.app.assemble;

import android.arch.lifecycle.ViewModelProvider;
import com.mivanix.mall.facade.ChatManager;
import com.mivanix.mall.repository.AccountRepository;
import com.mivanix.mall.repository.GlobalRepository;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.ui.template.NoteFragment_MembersInjector;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeDiscoveryFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLinkFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeLinkTabFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNewInviteFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteEvaluateFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeNoteFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePhoneCodeFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributePortraitFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeQRCardFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeUnVerifyListFragment;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeVerifyListFragment;
import com.mivanix.mall.user.repository.UserRepository;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.InvitedFragment;
import com.mivanix.mall.user.ui.link.InvitedFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.LinkFragment;
import com.mivanix.mall.user.ui.link.LinkFragment_MembersInjector;
import com.mivanix.mall.user.ui.link.LinkTabFragment;
import com.mivanix.mall.user.ui.link.LinkTabFragment_MembersInjector;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment_MembersInjector;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.PortraitFragment;
import com.mivanix.mall.user.ui.personal.PortraitFragment_MembersInjector;
import com.mivanix.mall.user.ui.personal.QRCardFragment;
import com.mivanix.mall.user.ui.personal.QRCardFragment_MembersInjector;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment_MembersInjector;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment_MembersInjector;
import com.mivanix.mall.viewmodel.DefaultViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that owns the providers every nested subcomponent reads. Each subcomponent copies
 * these fields through DaggerAssembleComponent.this when it is built, so a provider must already
 * be assigned before the first fragment subcomponent is created. A provider reassigned later is
 * not seen by subcomponents built earlier.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<DefaultViewModelFactory> defaultViewModelFactoryProvider;

  private Provider<GlobalRepository> globalRepositoryProvider;

  private Provider<ChatManager> provideMessageManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Subcomponent for UserActivity. The fragment subcomponents are inner classes of it, which lets
   * them reach the outer component's provider fields without any being passed in.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {
    private MembersInjector<UserActivity> userActivityMembersInjector;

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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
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
        this.bindViewModelFactoryProvider = DaggerAssembleComponent.this.defaultViewModelFactoryProvider;
        // The single argument follows NoteEvaluateFragment_MembersInjector.create.
        this.noteEvaluateFragmentMembersInjector = NoteEvaluateFragment_MembersInjector.create(bindViewModelFactoryProvider);
      }

      @Override
      public void inject(NoteEvaluateFragment fragment) {
        noteEvaluateFragmentMembersInjector.injectMembers(fragment);
      }
    }

    private final class NoteEvaluateFragmentSubcomponentBuilder
        extends UserFragmentBuildersModule_ContributeNoteEvaluateFragment.NoteEvaluateFragmentSubcomponent.Builder {
      private NoteEvaluateFragment seedInstance;
    }
  }

}
