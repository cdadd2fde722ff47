package com.mivanix.mall.app.assemble;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.mivanix.mall.user.UserActivity;
import com.mivanix.mall.user.di.UserActivityModule_ContributeMainActivity;
import com.mivanix.mall.user.di.UserFragmentBuildersModule_ContributeAccountFragment;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation for AssembleComponent. It holds providers of activity injector
 * factories, each typed like one value of the activity class map below.
 */
public final class DaggerAssembleComponent implements AssembleComponent {
  /**
   * Same value type as the activity map's entries. The numeric suffix only tells the two fields
   * apart.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  /**
   * Dagger's DispatchingAndroidInjector looks up the factory for an activity's runtime class and
   * throws if that class has no binding.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Keyed by concrete Activity class, so an activity subclass needs its own key to be found.
   */
  private Provider<
          Map<
                  Class<? extends Activity>,
                  Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Inner non-static class, so every instance keeps a reference to its enclosing
   * DaggerAssembleComponent and can reach its providers.
   */
  private final class UserActivitySubcomponentImpl
      implements UserActivityModule_ContributeMainActivity.UserActivitySubcomponent {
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

  }
}
