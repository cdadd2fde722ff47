package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.mivanix.mall.ui.template.NoteFragment;
import com.mivanix.mall.user.UserActivity_MembersInjector;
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
import com.mivanix.mall.user.ui.address.AddressFragment;
import com.mivanix.mall.user.ui.address.AreaPickerFragment;
import com.mivanix.mall.user.ui.address.SaveAddressFragment;
import com.mivanix.mall.user.ui.certificate.FaceFragment;
import com.mivanix.mall.user.ui.certificate.StatusFragment;
import com.mivanix.mall.user.ui.discovery.DiscoveryFragment;
import com.mivanix.mall.user.ui.link.InvitedFragment;
import com.mivanix.mall.user.ui.link.LinkFragment;
import com.mivanix.mall.user.ui.link.LinkTabFragment;
import com.mivanix.mall.user.ui.login.LoginFragment;
import com.mivanix.mall.user.ui.login.PhoneCodeFragment;
import com.mivanix.mall.user.ui.note.UserNoteFragment;
import com.mivanix.mall.user.ui.note.detail.AddEvaluateFragment;
import com.mivanix.mall.user.ui.note.detail.NoteDetailFragment;
import com.mivanix.mall.user.ui.note.detail.NoteEvaluateFragment;
import com.mivanix.mall.user.ui.note.editor.ContentDesignFragment;
import com.mivanix.mall.user.ui.note.editor.ImageDesignFragment;
import com.mivanix.mall.user.ui.personal.PersonalInfoFragment;
import com.mivanix.mall.user.ui.personal.PortraitFragment;
import com.mivanix.mall.user.ui.personal.QRCardFragment;
import com.mivanix.mall.user.ui.setting.NotificationFragment;
import com.mivanix.mall.user.ui.setting.PushSettingFragment;
import com.mivanix.mall.user.ui.setting.SettingFragment;
import com.mivanix.mall.user.ui.verify.UnverifiedListFragment;
import com.mivanix.mall.user.ui.verify.VerifiedListFragment;
import com.mivanix.mall.user.ui.wallet.WalletFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the activity level. It holds one injector-factory provider per activity type,
 * a map keyed by Activity class, and a DispatchingAndroidInjector that resolves an activity to its
 * injector through that map.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  /**
   * Keyed by the exact Activity class. DispatchingAndroidInjector looks up the instance's runtime
   * class, so a subclass of a listed activity finds no entry and is not injected through this map.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;
  /**
   * The numeric suffixes only tell the eight activity-level providers apart. They carry no
   * ordering rule beyond matching the entry they are paired with when the map is built.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Per-activity subcomponent for UserActivity. Each fragment type attached to that activity gets
   * its own provider here. Those providers are gathered into a Fragment-class map that backs the
   * activity's fragment injector.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {
    /**
     * Each bindAndroidInjectorFactoryProviderN refers to the same provider object as the matching
     * typed builder provider assigned just before it in initialize, only viewed as a Fragment
     * injector factory. N follows the order of initialize and of the map entries, 1 through 27.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    /**
     * Typed builder provider for AddressFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider4.
     */
    private Provider<UserFragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder>
        addressFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    /**
     * Typed builder provider for AreaPickerFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider6.
     */
    private Provider<UserFragmentBuildersModule_ContributeAreaPickerFragment.AreaPickerFragmentSubcomponent.Builder>
        areaPickerFragmentSubcomponentBuilderProvider;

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

    /**
     * Typed builder provider for AddEvaluateFragment. The same object is also stored as
     * bindAndroidInjectorFactoryProvider16.
     */
    private Provider<UserFragmentBuildersModule_ContributeAddEvaluateFragment.AddEvaluateFragmentSubcomponent.Builder>
        addEvaluateFragmentSubcomponentBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider25;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider26;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider27;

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
  }
}
